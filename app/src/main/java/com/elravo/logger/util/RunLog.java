package com.elravo.logger.util;

import android.util.Log;

/** The logger's run log; messages with arguments are String.format patterns. */
public final class RunLog {
    private RunLog() {
    }

    public static void i(String tag, String msg, Object... args) {
        Log.i(tag, format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    private static String format(String msg, Object[] args) {
        // Without arguments msg is logged as it is, so a literal '%' needs no escaping.
        return args.length == 0 ? msg : String.format(msg, args);
    }
}
