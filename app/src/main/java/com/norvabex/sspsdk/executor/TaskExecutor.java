package com.norvabex.sspsdk.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's work in order on one background thread, and posts to the main thread.
 */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    /**
     * One thread keeps tasks in submission order. It is a daemon, so it never keeps the process
     * alive.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ssp_task");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        worker.execute(task);
    }

    public void runOnUiThread(Runnable task) {
        // Posts even when already on the main thread, so the task runs later and never inline.
        mainHandler.post(task);
    }
}
