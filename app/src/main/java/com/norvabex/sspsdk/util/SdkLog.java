package com.norvabex.sspsdk.util;

import android.util.Log;

/**
 * The SDK's log.
 */
public final class SdkLog {
    private static final String TAG = "ssp";

    private SdkLog() {
    }

    /**
     * log writes at debug level, while e and error write at error level.
     */
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg, Throwable th) {
        Log.d(tag, msg, th);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable th) {
        Log.e(tag, msg, th);
    }

    /**
     * The only method with the fixed "ssp" tag; the others take the caller's tag.
     */
    public static void logError(String msg, Throwable th) {
        Log.e(TAG, msg, th);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    /**
     * Logs an empty message with the throwable.
     */
    public static void error(String tag, Throwable th) {
        e(tag, "", th);
    }

    public static void error(String tag, String msg, Throwable th) {
        e(tag, msg, th);
    }
}
