/*
 * Reads an Android system property through reflection on android.os.SystemProperties.get(String,
 * String), returning def when the class or method is missing or the call fails.
 */
package app.util2;

import java.lang.reflect.Method;

public class SystemPropertyReader {
    public static String getSystemProperty(String key, String def) {
        String value = def;
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method getMethod = clz.getMethod("get", new Class<?>[]{String.class, String.class});
            value = (String) getMethod.invoke(null, new Object[]{key, def});
        } catch (Exception ignored) {
        }
        return value;
    }
}
