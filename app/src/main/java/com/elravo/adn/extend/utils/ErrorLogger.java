package com.elravo.adn.extend.utils;

import android.util.Log;

/** Logs the adn extension's errors. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(String msg) {
        // Error level, so these lines pass log filters that hide LogUtils' debug output.
        Log.e("NoahAdSDK", msg);
    }
}
