package com.elravo.sdk.util;

public final class StringUtil {
    private StringUtil() {
    }

    /**
     * Whitespace counts as content, so " " is not empty.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
