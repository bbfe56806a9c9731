package com.norvabex.sspsdk.component.player;

import static com.norvabex.sspsdk.SdkTestLoopers.advance;
import static com.norvabex.sspsdk.SdkTestLoopers.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;

import com.norvabex.sspsdk.ssp.model.AdData;
import com.norvabex.sspsdk.util.ContextHolder;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerViewTest {
    // the slow creative never finishes preparing; any other prepares at once
    private static final String SLOW = "http://127.0.0.1/slow.mp4";
    private static final String FAST = "http://127.0.0.1/fast.mp4";

    /**
     * Every play state the player reports, in order; the tests read only the last one.
     */
    private final List<Integer> states = new ArrayList<>();
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ContextHolder.init(context);
        // Built from the same context and URI the player is given, so equals() picks out the slow
        // source.
        DataSource slow = DataSource.toDataSource(context, Uri.parse(SLOW));
        // Both creatives last 10000 ms, like the ad; a negative preparation delay leaves the slow
        // one preparing forever.
        ShadowMediaPlayer.setMediaInfoProvider(source ->
                new ShadowMediaPlayer.MediaInfo(10000, slow.equals(source) ? -1 : 0));
    }

    /**
     * The backup is always the fast creative; more is spliced inside the object, so it must start
     * with a comma.
     */
    private AdData ad(String primary, String more) throws Exception {
        return new AdData(new JSONObject("{adId:1,duration:10000,creativeUrl:'" + primary
                + "',backupCreativeUrl:'" + FAST + "'" + more + "}"));
    }

    private VideoPlayerView player(String primary, String more) throws Exception {
        VideoPlayerView view = new VideoPlayerView(context);
        view.setProgressListener(new ProgressView(context) {
            @Override
            public void onPlayStateChanged(int state) {
                states.add(state);
            }
        });
        view.setAdData(ad(primary, more), 10000, Integer.MAX_VALUE);
        settle();
        return view;
    }

    @Test
    public void primaryTimingOutFallsBackToBackup() throws Exception {
        // State 1 is reported while the slow primary loads; 3000 ms later its timeout has passed
        // and the player is preparing again, on the backup.
        VideoPlayerView view = player(SLOW, ",loadTimeouts:[3000,3000]");
        assertEquals(Integer.valueOf(1), states.get(states.size() - 1));
        advance(3000);
        assertTrue(view.isPreparing());
    }

    @Test
    public void timeoutIsReportedAsTimeoutWithoutBackupTry() throws Exception {
        // without per-url timeouts only an HTTP error earns the backup a try
        VideoPlayerView view = player(SLOW, "");
        // 12000 ms on, the slow load has ended in state -1, and another second brings no later
        // state.
        advance(12000);
        assertEquals(Integer.valueOf(-1), states.get(states.size() - 1));
        advance(1000);
        assertEquals(Integer.valueOf(-1), states.get(states.size() - 1));
    }

    @Test
    public void playingFromPlayableNotifiesStartAndCountsFromPosition() throws Exception {
        VideoPlayerView view = player(FAST, "");
        // A surface lets the fast creative reach state 3 at position 0 before play; play() then
        // moves it to 4.
        view.onSurfaceTextureAvailable(new SurfaceTexture(0), 16, 9);
        settle();
        assertEquals(Integer.valueOf(3), states.get(states.size() - 1));
        assertEquals(0, view.getPlaybackPosition());
        view.play();
        settle();
        assertTrue(view.isStarted());
        assertEquals(Integer.valueOf(4), states.get(states.size() - 1));
        view.release();
    }

    @Test
    public void countingOnAfterTheVideoEndsFinishesAsCompleted() throws Exception {
        VideoPlayerView view = player(FAST, "");
        view.onSurfaceTextureAvailable(new SurfaceTexture(0), 16, 9);
        settle();
        view.play();
        settle();
        // The 10000 ms media has ended here, yet the view still counts as playing until its own
        // ticks reach the ad's duration.
        advance(10000);
        assertTrue(view.isPlaying());
        // the ad lasts 10000 ms: ten one-second ticks after the video's end reach it
        for (int i = 0; i < 10; i++) {
            view.updateProgress();
        }
        assertTrue(view.isCompleted());
        assertFalse(view.isPlaying());
        view.release();
    }

    @Test
    public void playsWithoutProgressView() throws Exception {
        // No progress listener is set; loading must still start.
        VideoPlayerView view = new VideoPlayerView(context);
        view.setAdData(ad(FAST, ""), 10000, Integer.MAX_VALUE);
        settle();
        assertTrue(view.isPreparing());
    }
}
