package com.vivo.mobilead.util;

import android.util.Log;

/** The SDK's log, over android.util.Log. */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String msg) {
        // No filtering of its own: every call goes straight to Log.
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
