package app.download;

import android.os.Handler;
import android.os.Looper;

import app.buffer.BufferPool;
import app.buffer.DataBuffer;

import java.util.HashMap;

/**
 * Hands a worker's callbacks, which come on its connection and IO threads, to its DownloadTask on
 * the main thread. Connection events of a worker cancelled meanwhile are dropped; its file
 * events still arrive.
 */
public class WorkerCallback implements DownloadWorker.DownloadListener {
    /**
     * One handler is shared by all instances, so every event runs on the main thread in the order
     * it was posted.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private final DownloadTask task;
    private DownloadWorker worker;

    public WorkerCallback(DownloadTask task) {
        this.task = task;
    }

    public void setWorker(DownloadWorker worker) {
        this.worker = worker;
    }

    /**
     * The cancel check runs when the main thread handles the event, not when it is posted.
     * setWorker must have been called by then.
     */
    private void post(Runnable connectionEvent) {
        handler.post(() -> {
            if (!worker.isCanceled()) {
                connectionEvent.run();
            }
        });
    }

    @Override
    public void onTaskDataReceived(DownloadWorker w, int len, DataBuffer buffer) {
        handler.post(() -> {
            // The task never sees a dropped buffer, so it goes back to the pool here.
            if (worker.isCanceled()) {
                BufferPool.release(buffer);
            } else {
                task.onTaskDataReceived(w, len, buffer);
            }
        });
    }

    @Override
    public void onTaskIoComplete(DownloadWorker w) {
        // File events skip the cancel check, so the task still hears when a cancelled worker's
        // file is done.
        handler.post(() -> task.onTaskIoComplete(w));
    }

    @Override
    public void onTaskRedirect(DownloadWorker w, String url) {
        post(() -> task.onTaskRedirect(w, url));
    }

    @Override
    public void onTaskResponse(DownloadWorker w, int code, long len, long rangeLen, HashMap<String, String> headers) {
        post(() -> task.onTaskResponse(w, code, len, rangeLen, headers));
    }

    @Override
    public void onTaskProgress(DownloadWorker w, int writtenBytes) {
        handler.post(() -> task.onTaskProgress(w, writtenBytes));
    }

    @Override
    public void onTaskFinished(DownloadWorker w) {
        post(() -> task.onTaskFinished(w));
    }

    @Override
    public void onTaskError(DownloadWorker w, int code, String error) {
        post(() -> task.onTaskError(w, code, error));
    }

    @Override
    public void onTaskFailed(DownloadWorker w, int code, String error) {
        handler.post(() -> task.onTaskFailed(w, code, error));
    }
}
