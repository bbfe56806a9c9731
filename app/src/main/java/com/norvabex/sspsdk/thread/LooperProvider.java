package com.norvabex.sspsdk.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The SDK's background loopers, each on its own thread, started on first use.
 */
public final class LooperProvider {
    private static HandlerThread timeoutThread;
    private static HandlerThread playerThread;

    private LooperProvider() {
    }

    /**
     * Synchronized, so two callers never start two threads for the same looper. getLooper waits
     * until the thread's looper is ready.
     */
    public static synchronized Looper getTimeoutLooper() {
        timeoutThread = started(timeoutThread, "ssp_timeout");
        return timeoutThread.getLooper();
    }

    public static synchronized Looper getPlayerLooper() {
        playerThread = started(playerThread, "ssp_player");
        return playerThread.getLooper();
    }

    private static HandlerThread started(HandlerThread thread, String name) {
        // A looper that has quit takes no more messages (post returns false): it is replaced.
        if (thread == null || !thread.isAlive() || !new Handler(thread.getLooper()).post(() -> { })) {
            // The old thread is dropped and a fresh one of the same name takes its place.
            thread = new HandlerThread(name);
            thread.start();
        }
        return thread;
    }
}
