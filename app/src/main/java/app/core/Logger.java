package app.core;

import android.util.Log;

/**
 * The download engine's log, one static logger for its packages.
 */
public class Logger {
    private static final String TAG = "Download";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void log(String msg) {
        // Logged at debug level, so it is hidden wherever debug logs are filtered out.
        debug(msg);
    }

    /** Logs a broken assumption without stopping the caller. */
    public static void assertTrue(boolean condition) {
        if (!condition) {
            // The exception is created only for its stack trace. It is logged and never thrown.
            Log.e(TAG, "assertion failed", new IllegalStateException());
        }
    }
}
