package com.elravo.sdk.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/** Runs the mediation's tasks on the main thread (THREAD_UI) or on its one work thread (any other type). */
public final class TaskScheduler {
    public static final int THREAD_UI = 1;
    public static final int THREAD_WORK = 2;
    private static Handler uiHandler;
    private static Handler workHandler;

    private TaskScheduler() {
    }

    public static void post(int thread, Runnable task) {
        postDelayed(thread, task, 0);
    }

    public static void postDelayed(int thread, Runnable task, long delayMillis) {
        handler(thread).postDelayed(task, delayMillis);
    }

    /**
     * Tries both handlers, since the task may have been posted to either.
     */
    public static void remove(Runnable task) {
        handler(THREAD_UI).removeCallbacks(task);
        handler(THREAD_WORK).removeCallbacks(task);
    }

    /**
     * Synchronized so concurrent first calls create only one work thread. Handlers are made lazily
     * and kept for the process.
     */
    private static synchronized Handler handler(int thread) {
        if (thread == THREAD_UI) {
            if (uiHandler == null) {
                uiHandler = new Handler(Looper.getMainLooper());
            }
            return uiHandler;
        }
        // Every type other than THREAD_UI lands here, so work tasks run one at a time in post
        // order.
        if (workHandler == null) {
            HandlerThread worker = new HandlerThread("nh-work");
            worker.start();
            workHandler = new Handler(worker.getLooper());
        }
        return workHandler;
    }
}
