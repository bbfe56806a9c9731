package app.download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * DownloadTask's speed tracker: addReceivedBytes adds received bytes, getSpeed gives the speed in
 * bytes per second over the last interval, and the callbacks hear each new figure until cancel.
 */
public class SpeedTrackerImpl implements TaskControl {
    /**
     * Only cancel sets STATUS_CANCELED, and nothing here sets the status back to running.
     */
    public static final int STATUS_RUNNING = 0;
    public static final int STATUS_CANCELED = 1;
    private static final long INTERVAL_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Callback> callbacks = new ArrayList<>();
    private long bytes;
    private long intervalStart = SystemClock.uptimeMillis();
    private int speed;
    private int status = STATUS_RUNNING;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            synchronized (SpeedTrackerImpl.this) {
                // The speed is computed over the time that actually passed, not the nominal
                // interval. For example, 2500 bytes over 1250 ms gives 2000 bytes per second.
                // Math.max keeps the divisor at least 1.
                speed = (int) (bytes * 1000 / Math.max(1, now - intervalStart));
                bytes = 0;
                intervalStart = now;
            }
            // Callbacks run on the main thread, outside the lock, after speed has been updated.
            for (Callback callback : callbacks) {
                callback.onEvent();
            }
            // The tick posts itself again, so it repeats until cancel removes it.
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public SpeedTrackerImpl() {
        // The first figure comes one interval after construction, and getSpeed returns 0 until
        // then.
        handler.postDelayed(tick, INTERVAL_MS);
    }

    @Override
    public synchronized void addReceivedBytes(int receivedBytes) {
        bytes += receivedBytes;
    }

    @Override
    public void cancel() {
        status = STATUS_CANCELED;
        handler.removeCallbacks(tick);
    }

    @Override
    public synchronized int getSpeed() {
        return speed;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }
}
