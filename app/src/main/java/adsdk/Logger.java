/*
 * Writes debug lines under TAG only when enabled, which starts false; logJson appends a fastjson
 * serialization of the given object.
 */
package adsdk;

import android.util.Log;

import com.alibaba.fastjson.JSON;

public class Logger {
    public static String TAG = "adSdk";

    public static boolean enabled;

    public static void log(String message) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }

    public static void logJson(String message, Object json) {
        if (enabled) {
            try {
                Log.d(TAG, message + JSON.toJSONString(json));
            } catch (Exception e) {
                // A serialization failure is logged at error level under the literal "adSdk", not
                // TAG.
                Log.e("adSdk", e.getMessage());
            }
        }
    }

}
