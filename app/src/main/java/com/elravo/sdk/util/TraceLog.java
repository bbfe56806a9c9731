package com.elravo.sdk.util;

import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

/** Traces a request's steps: the first part is the tag, the rest are joined into one line. */
public final class TraceLog {
    private TraceLog() {
    }

    public static void print(String... parts) {
        // Example: print("T", "a", "b") logs "a | b" under tag T.
        Log.d(parts[0], TextUtils.join(" | ", Arrays.asList(parts).subList(1, parts.length)));
    }
}
