/*
 * Tracks the foreground activity for CurrentActivityHolder. Each resume stores a weak reference to
 * the resumed activity, and destroying that same activity clears it. The other callbacks are empty
 * hooks.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps CurrentActivityHolder on the activity resumed last; subclasses override the other
 * lifecycle events they need.
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The weak reference lets the activity be collected even if its destroy callback never
        // reaches this listener.
        CurrentActivityHolder.getInstance().activity = new java.lang.ref.WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compared by identity, so destroying an older activity does not clear a newer one that
        // resumed after it.
        if (CurrentActivityHolder.getInstance().getActivity() == activity) {
            CurrentActivityHolder.getInstance().activity = null;
        }
    }
}
