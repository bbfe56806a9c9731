package app.fileio;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Runs every queued task in order on one thread, started when the class loads.
 */
public class IoThread {

    public Thread thread;
    public LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

    /**
     * Static initializers run in text order, so instance exists before the static block starts its
     * thread.
     */
    public static final IoThread instance = new IoThread();
    public Runnable loop = new Runnable() {
        @Override
        public void run() {
            try {
                while (true) {
                    // Interruption ends the loop and leaves any queued tasks unrun. A task that
                    // throws does not end it.
                    Runnable runnable = queue.take();
                    try {
                        runnable.run();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            } catch (InterruptedException ignore) {
                // interruption ends the loop
            }
        }
    };

    static {
        instance.startThread();
    }

    public static IoThread getInstance() {
        return instance;
    }

    /**
     * Called once from the static block. A second call would add another consumer of the same
     * queue, and tasks would no longer run strictly in order.
     */
    public final void startThread() {
        thread = new Thread(loop, "DownloadFileIoThread");
        thread.start();
    }


    public void enqueue(Runnable runnable) throws InterruptedException {
        // The queue is unbounded, so put never waits for room. It throws only when the calling
        // thread is interrupted.
        queue.put(runnable);
    }


}
