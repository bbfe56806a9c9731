package adsdk.util;

import java.util.List;

public class ListUtil {
    /**
     * Null counts as empty, so callers need no separate null check.
     */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
