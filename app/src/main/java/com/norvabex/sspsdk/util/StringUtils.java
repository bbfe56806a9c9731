package com.norvabex.sspsdk.util;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Whitespace-only counts as empty: "  " returns true.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
