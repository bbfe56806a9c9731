/*
 * Small static string helpers: a sorted map copy, emptiness and blankness tests, a 31-based string
 * hash and removal of tab and line-break runs.
 */
package app.util2;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utils for String.
 */
public class StringUtils {

    /**
     * Matches runs of tabs, carriage returns and newlines, so removeLineBreaks strips tabs too.
     */
    public static final Pattern LINE_BREAKS = Pattern.compile("([\t\r\n])+");

    /**
     * Returns null, not an empty map, for null or empty input; keys are kept in String.compareTo
     * order.
     */
    public static Map<String, String> sortedCopy(final Map<String, String> src) {
        if (src == null || src.isEmpty()) {
            return null;
        }
        Map<String, String> sorted = new TreeMap<String, String>(new Comparator<String>() {
            public int compare(String s, String s2) {
                return s.compareTo(s2);
            }

        });
        sorted.putAll(src);
        return sorted;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() <= 0;
    }

    /**
     * Same 31 × hash + char formula as String.hashCode, e.g. "ab" gives 31 × 97 + 98 = 3105; an
     * empty string gives 0 and a null argument throws.
     */
    public static int hashString(String str) {
        int hash = 0;
        int strlen;
        if ((strlen = str.length()) > 0) {
            char val[] = str.toCharArray();
            for (int i = 0; i < val.length; i++) {
                hash = 31 * hash + val[i];
            }
        }
        return hash;
    }

    /**
     * True for null, empty or all-whitespace text, judged per char by Character.isWhitespace.
     */
    public static boolean isBlank(String str) {
        int strLen;
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String removeLineBreaks(String src) {
        if (src == null || "".equals(src)) {
            return src;
        }
        Matcher m = LINE_BREAKS.matcher(src);
        return m.replaceAll("");
    }

}
