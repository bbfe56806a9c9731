package app.util;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Header and status helpers of the download engine.
 */
public class HttpHeaders {
    private static final Pattern CONTENT_RANGE =
            Pattern.compile("\\s*bytes\\s+(?:(\\d+)-(\\d+)|\\*)/(\\d+|\\*)\\s*", Pattern.CASE_INSENSITIVE);

    /** A parsed Content-Range; each part is -1 when absent ("*"). */
    public static class ContentRange {
        public long start = -1;
        public long end = -1;
        public long total = -1;

        @Override
        public String toString() {
            return start + "-" + end + "/" + total;
        }
    }

    /** The value of a header, its name matched case-insensitively; null when absent. */
    public static String getValue(String name, Map<String, String> headers) {
        if (headers == null || name == null) {
            return null;
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // If the map holds names that differ only in case, the first one in iteration order
            // wins.
            if (name.equalsIgnoreCase(header.getKey())) {
                return header.getValue();
            }
        }
        return null;
    }

    /** Parses "bytes start-end/total"; null for a missing or malformed value. */
    public static ContentRange parseContentRange(String value) {
        if (value == null) {
            return null;
        }
        Matcher m = CONTENT_RANGE.matcher(value);
        if (!m.matches()) {
            return null;
        }
        ContentRange range = new ContentRange();
        if (m.group(1) != null) {
            // Digits too long for a long make parseLong throw a NumberFormatException instead of
            // returning null.
            range.start = Long.parseLong(m.group(1));
            range.end = Long.parseLong(m.group(2));
        }
        // A "*" total leaves total at -1.
        if (!"*".equals(m.group(3))) {
            range.total = Long.parseLong(m.group(3));
        }
        return range;
    }

    public static boolean isValidUrl(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.toLowerCase();
        return (lower.startsWith("http://") && url.length() > 7) || (lower.startsWith("https://") && url.length() > 8);
    }

    /** A 2xx status. */
    public static boolean isValidStatusCode(int code) {
        return code >= 200 && code < 300;
    }

    /** An error code that is an HTTP client or server error status. */
    public static boolean isHttpError(int code) {
        // 1xx and 3xx codes are neither valid nor errors by these checks.
        return code >= 400 && code < 600;
    }
}
