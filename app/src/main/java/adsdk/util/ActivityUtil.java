package adsdk.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import java.lang.ref.WeakReference;

public class ActivityUtil {
    /**
     * Held weakly, so an activity this still points to can be collected once it is gone.
     */
    private static WeakReference<Activity> current = new WeakReference<>(null);
    private static Context tracked;

    /** The activity last resumed, once init has handed over the app context; null before. */
    public static Activity getCurrentActivity() {
        return current.get();
    }

    /** The Android id. init calls this first with the app context, so the activity tracking starts here. */
    public static String getDeviceId(Context context) {
        track(context);
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Registers the callbacks at most once per application context. When the app context is not an
     * Application, nothing is registered and getCurrentActivity stays null.
     */
    private static synchronized void track(Context context) {
        if (tracked == context.getApplicationContext() || !(context.getApplicationContext() instanceof Application)) {
            return;
        }
        tracked = context.getApplicationContext();
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                current = new WeakReference<>(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // This clears only when the destroyed activity is the one held, so an activity
                // resumed later is kept.
                if (current.get() == activity) {
                    current = new WeakReference<>(null);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }
        });
    }
}
