/*
 * Static wrapper around the default SharedPreferences. init must run with a Context before any
 * getter or edit, because preferences is null until then. Each getter takes an optional default
 * through varargs; only the first is used, and when none is given the default is null, false, 0 or
 * 0L.
 */
package adsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPrefs {

    public static SharedPreferences preferences;

    public static SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    public static String getString(String name, String... defaultValue) {
        return preferences.getString(name, defaultValue.length > 0 ? defaultValue[0] : null);
    }

    public static boolean getBoolean(String name, boolean... defaultValue) {
        // getBoolean("k") with no default falls back to false.
        return preferences.getBoolean(name, defaultValue.length > 0 && defaultValue[0]);
    }

    public static int getInt(String name, int... defaultValue) {
        return preferences.getInt(name, defaultValue.length > 0 ? defaultValue[0] : 0);
    }

    public static long getLong(String name, long... defaultValue) {
        return preferences.getLong(name, defaultValue.length > 0 ? defaultValue[0] : 0L);
    }

    public static void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
