package com.norvabex.sspsdk.ssp.splash;

import static com.norvabex.sspsdk.SdkTestLoopers.advance;
import static com.norvabex.sspsdk.SdkTestLoopers.settle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.norvabex.sspsdk.IQYNative;
import com.norvabex.sspsdk.IQySplash;
import com.norvabex.sspsdk.QyAdSlot;
import com.norvabex.sspsdk.ssp.model.AdData;
import com.norvabex.sspserver.AdServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class SplashAdManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<String> events = new ArrayList<>();
    private IQySplash splash;

    @Before
    public void setUp() {
        // AdServer holds ads in static state; clearing keeps one test's ads from reaching another.
        AdServer.clear();
    }

    private void load(String codeId) throws Exception {
        new SplashAdManager(RuntimeEnvironment.getApplication()).load(new QyAdSlot.Builder().codeId(codeId).build(),
                new IQYNative.SplashAdListener() {
                    public void onTimeout() {
                        events.add("timeout");
                    }

                    public void onError(int code, String msg) {
                        events.add("error " + code);
                    }

                    public void onSplashAdLoad(IQySplash ad) {
                        events.add("load");
                        splash = ad;
                    }
                });
        settle();
    }

    private JSONObject ad() throws Exception {
        File image = folder.newFile("creative.png");
        // A real 4x4 PNG on disk, so the creative decodes from a file URI without a network.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", image);
        return new JSONObject().put("adId", 7).put("duration", 3000).put("creativeUrl", image.toURI().toString());
    }

    @Test
    public void loadedAdShowsCountsDownAndTimesOver() throws Exception {
        AdServer.put("splash", ad().toString());
        load("splash");
        assertEquals(Arrays.asList("load"), events);

        splash.setSplashInteractionListener(new IQySplash.IAdInteractionListener() {
            public void onAdSkip() {
                events.add("skip");
            }

            public void onAdClick() {
                events.add("click");
            }

            public void onAdShow() {
                events.add("show");
            }

            public void onAdTimeOver() {
                events.add("time over");
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(splash.getSplashView());
        // Show comes within 200 ms of the view being attached.
        advance(200);
        assertEquals(Arrays.asList("load", "show"), events);
        // 2200 ms in, still short of the 3000 ms duration: nothing new.
        advance(2000);
        assertEquals(Arrays.asList("load", "show"), events);
        // 3700 ms in, past 3000 ms: time over, with no skip.
        advance(1500);
        assertEquals(Arrays.asList("load", "show", "time over"), events);
    }

    @Test
    public void adWithoutSlotRenders() throws Exception {
        // A null slot is accepted; rendering still reports code 1.
        SplashAd splashAd = new SplashAd(RuntimeEnvironment.getApplication(), null);
        splashAd.bindAd((ad, code) -> events.add("render " + code));
        splashAd.renderAd(new AdData(ad()));
        settle();
        assertEquals(Arrays.asList("render 1"), events);
    }

    @Test
    public void noAdReachesOnError() throws Exception {
        // Nothing is stored under "empty": the load ends in error 3 and never in onTimeout.
        load("empty");
        advance(2000);
        assertEquals(Arrays.asList("error 3"), events);
    }
}
