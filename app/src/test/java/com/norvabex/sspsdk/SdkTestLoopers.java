package com.norvabex.sspsdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norvabex.sspsdk.executor.TaskExecutor;
import com.norvabex.sspsdk.thread.LooperProvider;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowSystemClock;

/** Lets the SDK's threads run in tests: player and timeout loopers, the task thread, the main looper. */
public final class SdkTestLoopers {
    private SdkTestLoopers() {
    }

    public static void settle() throws InterruptedException {
        // Six rounds let work that passes between these threads and loopers several times get
        // through.
        for (int i = 0; i < 6; i++) {
            shadowOf(LooperProvider.getPlayerLooper()).idle();
            shadowOf(LooperProvider.getTimeoutLooper()).idle();
            CountDownLatch drained = new CountDownLatch(1);
            // Queued behind any pending tasks, so its countdown shows they ran. The wait gives up
            // after 5 s, and the round goes on anyway.
            TaskExecutor.getInstance().execute(drained::countDown);
            drained.await(5, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void advance(long ms) throws InterruptedException {
        // Moves the paused clock on first, so delayed messages now due run in settle.
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
        settle();
    }
}
