/*
 * Process-wide holder of a weak reference to the current activity, reached through one eagerly
 * created instance; ActivityLifecycleListener writes the field.
 */
package app.ui;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 *
 * 描述：保存当前Activity
 */
public final class CurrentActivityHolder {

    public WeakReference<Activity> activity;

    public static CurrentActivityHolder getInstance() {
        return CurrentActivityHolder.Holder.getInstance();
    }

    public Activity getActivity() {
        // Returns null both when nothing was stored and when the activity has been collected.
        return activity == null ? null : activity.get();
    }

    public static class Holder {
        public static CurrentActivityHolder INSTANCE = new CurrentActivityHolder();

        public static CurrentActivityHolder getInstance() {
            return INSTANCE;
        }
    }
}
