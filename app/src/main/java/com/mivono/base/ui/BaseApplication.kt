package com.mivono.base.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

/** The application base: the running instance, and the activity on top for toasts and dialogs. */
open class BaseApplication : Application() {
    companion object {
        lateinit var instance: BaseApplication
            private set
        private var topActivity: WeakReference<Activity>? = null

        fun getApplication(): Application = instance

        /** The activity resumed last while it is alive, else the application. */
        val topContext: Context
            get() = topActivity?.get()?.takeUnless { it.isFinishing || it.isDestroyed } ?: instance
    }

    override fun onCreate() {
        super.onCreate()
        // instance throws if it is read before this line runs, because it is lateinit.
        instance = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                // The activity is held weakly, so a finished one can be collected even if no other
                // activity resumes.
                topActivity = WeakReference(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                // topActivity is cleared only when the recorded activity itself is destroyed;
                // other activities being destroyed leave it in place.
                if (topActivity?.get() === activity) topActivity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
