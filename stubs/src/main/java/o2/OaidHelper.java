package o2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for the OAID reader (the vendors' anonymous-device-id services, none served): the
 * anonymous id is made once per install, kept in the app's own preferences and answered on the
 * main thread, as the services answer.
 */
public final class OaidHelper {
    private OaidHelper() {
    }

    public static boolean isSupported(Context context) {
        return context != null;
    }

    public static void getOaid(Context context, OaidListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                SharedPreferences prefs = context.getSharedPreferences("oaid_reader", Context.MODE_PRIVATE);
                String oaid = prefs.getString("oaid", null);
                if (oaid == null) {
                    oaid = UUID.randomUUID().toString();
                    prefs.edit().putString("oaid", oaid).apply();
                }
                String got = oaid;
                main.post(() -> listener.onOaidGot(got));
            } catch (Exception e) {
                main.post(() -> listener.onOaidError(e));
            }
        }, "oaid").start();
    }
}
