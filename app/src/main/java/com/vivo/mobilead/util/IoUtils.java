package com.vivo.mobilead.util;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    private IoUtils() {
    }

    /** Closes each non-null stream, ignoring failures. */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    // A failure on one stream does not stop the rest from closing. Only
                    // IOException is swallowed.
                    c.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
