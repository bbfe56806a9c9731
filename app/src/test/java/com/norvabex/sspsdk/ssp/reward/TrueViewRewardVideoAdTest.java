package com.norvabex.sspsdk.ssp.reward;

import static com.norvabex.sspsdk.SdkTestLoopers.advance;
import static com.norvabex.sspsdk.SdkTestLoopers.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.view.ViewGroup;

import com.norvabex.sspsdk.IQyRewardVideoAd;
import com.norvabex.sspsdk.QyAdSlot;
import com.norvabex.sspsdk.component.player.VideoPlayerView;
import com.norvabex.sspsdk.ssp.activity.QyTrueViewActivity;
import com.norvabex.sspsdk.ssp.model.AdData;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TrueViewRewardVideoAdTest {
    private final List<Object> events = new ArrayList<>();

    @Test
    public void showPlaysTheVideoInItsActivityToTheReward() throws Exception {
        // A 1000 ms video that prepares at once, matching the ad's duration.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AdData ad = new AdData(new JSONObject("{adId:5,duration:1000,impressionId:'imp',creativeUrl:'http://127.0.0.1/v.mp4'}"));
        QyAdSlot slot = new QyAdSlot.Builder().codeId("t1").videoId("v").albumId("a").build();
        TrueViewRewardVideoAd rewardVideo = new TrueViewRewardVideoAd(slot, 1, ad);
        rewardVideo.setRewardVideoAdInteractionListener(new IQyRewardVideoAd.IAdInteractionListener() {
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
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(rewardVideo.showRewardVideoAd(host));

        // Show only starts QyTrueViewActivity; the test builds it from the intent the host
        // recorded.
        QyTrueViewActivity activity = Robolectric.buildActivity(QyTrueViewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The root's first child is the player, the second the close control clicked below.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((VideoPlayerView) root.getChildAt(0)).onSurfaceTextureAvailable(new SurfaceTexture(0), 16, 9);
        settle();
        // Until the clock moves, only show has been reported.
        assertEquals(Arrays.asList("show"), events);

        advance(1000);
        // the played-out video counts its last second on the player's one-second timer
        for (int i = 0; i < 50 && events.size() < 3; i++) {
            // At most 50 real waits of 100 ms, about five seconds, before the assertion below
            // fails; the loop leaves once three events are in.
            Thread.sleep(100);
            settle();
        }
        Map<String, Object> reward = new HashMap<>();
        reward.put("verifyType", "real");
        reward.put("impressionId", "imp");
        reward.put("videoId", "v");
        reward.put("albumId", "a");
        // Only the real reward, with no pre reward, and it arrives before any close.
        assertEquals(Arrays.asList("show", "complete", reward), events);

        // The close control reports close and finishes the activity.
        root.getChildAt(1).performClick();
        assertEquals("close", events.get(3));
        assertTrue(activity.isFinishing());
    }
}
