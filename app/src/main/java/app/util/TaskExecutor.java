package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the download engine's tasks on the main thread, where DownloadTask keeps its state.
 */
public class TaskExecutor {
    private static final TaskExecutor instance = new TaskExecutor();
    /**
     * Bound to the main looper, so every runnable runs on the main thread whichever thread posts
     * it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static TaskExecutor getInstance() {
        return instance;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    /**
     * Removes only pending posts of this same Runnable instance. One that is already running is
     * not stopped.
     */
    public void cancel(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
