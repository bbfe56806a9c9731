package com.norvabex.sspsdk.ssp.reward;

import static com.norvabex.sspsdk.SdkTestLoopers.advance;
import static com.norvabex.sspsdk.SdkTestLoopers.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norvabex.sspsdk.IQYNative;
import com.norvabex.sspsdk.IQyRewardVideoAd;
import com.norvabex.sspsdk.QyAdSlot;
import com.norvabex.sspsdk.ssp.model.AdData;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TemplateRewardVideoAdTest {
    /**
     * Callbacks in arrival order: strings for plain events, the reward map itself for
     * onRewardVerify.
     */
    private final List<Object> events = new ArrayList<>();
    private IQyRewardVideoAd loaded;

    private void showThrough(int verifyMode) throws Exception {
        // rewardVerifyDelay matches the advance(2000) below; the TRACKING_INCENTIVETASK value
        // comes back as checkInfo in the pre reward.
        AdData ad = new AdData(new JSONObject().put("adId", 9).put("adnType", 2).put("adnCodeId", "u1")
                .put("impressionId", "imp").put("rewardVerifyMode", verifyMode).put("rewardVerifyDelay", 2000)
                .put("tracking", new JSONObject().put("TRACKING_INCENTIVETASK", "check")));
        QyAdSlot slot = new QyAdSlot.Builder().codeId("r1").videoId("v").albumId("a").build();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new TemplateRewardVideoAd(activity, slot, ad, new IQYNative.RewardVideoAdListener() {
            public void onError(int code, String msg) {
                events.add("error " + code);
            }

            public void onRewardVideoAdLoad(IQyRewardVideoAd rewardVideoAd) {
                loaded = rewardVideoAd;
            }
        });
        settle();
        // Set after the load settles and before show, so show and every later callback reach it.
        loaded.setRewardVideoAdInteractionListener(new IQyRewardVideoAd.IAdInteractionListener() {
            public void onAdClick() {
                events.add("click");
            }

            public void onAdShow() {
                events.add("show");
            }

            public void onAdClose() {
                events.add("close");
            }

            public void onRewardVerify(Map<String, Object> reward) {
                events.add(reward);
            }

            public void onVideoError(int code, String msg) {
                events.add("video error");
            }

            public void onVideoComplete() {
                events.add("complete");
            }
        });
        assertTrue(loaded.showRewardVideoAd(activity));
        settle();
        // 2000 ms lets the reward held back by rewardVerifyDelay arrive.
        advance(2000);
    }

    @Test
    public void verifyModeOneGivesPreThenRealReward() throws Exception {
        showThrough(1);
        // Mode 1: a pre reward before close, then a real one after it, with the impression id and
        // the slot's video and album ids.
        assertEquals(Arrays.asList("show", "complete", map("verifyType", "pre", "checkInfo", "check"), "close",
                map("verifyType", "real", "impressionId", "imp", "videoId", "v", "albumId", "a")), events);
    }

    @Test
    public void otherVerifyModeRewardsAtOnceWithoutDetails() throws Exception {
        showThrough(0);
        // Any other mode rewards once, before close, with a null map.
        assertEquals(Arrays.asList("show", "complete", null, "close"), events);
    }

    @Test
    public void noFillFromTheNetworkFailsTheLoad() throws Exception {
        // The nofill code id gets no ad from the network; error 12 carries its type, code and
        // message.
        AdData ad = new AdData(new JSONObject().put("adId", 9).put("adnType", 2).put("adnCodeId", "nofill"));
        QyAdSlot slot = new QyAdSlot.Builder().codeId("r1").build();
        new TemplateRewardVideoAd(Robolectric.buildActivity(Activity.class).setup().get(), slot, ad,
                new IQYNative.RewardVideoAdListener() {
                    public void onError(int code, String msg) {
                        events.add("error " + code + " " + msg);
                    }

                    public void onRewardVideoAdLoad(IQyRewardVideoAd rewardVideoAd) {
                        loaded = rewardVideoAd;
                    }
                });
        settle();
        assertEquals(Arrays.asList("error 12 adn:2,code:3,msg:no ad"), events);
        assertNull(loaded);
    }

    /**
     * Arguments pair up as key then value; an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static Map<String, Object> map(String... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
