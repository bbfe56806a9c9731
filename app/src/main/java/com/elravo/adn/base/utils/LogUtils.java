package com.elravo.adn.base.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        // Callers pick the tag. ImageLoadUtils uses NoahAdSDK, the same tag ErrorLogger uses.
        Log.d(tag, msg);
    }
}
