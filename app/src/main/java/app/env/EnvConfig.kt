package app.env

import android.content.pm.ApplicationInfo
import com.mivono.base.ui.BaseApplication

/** Which servers the app talks to: the test ones when the app is built debuggable. */
object EnvConfig {
    /**
     * Infix and binds tighter than !=, so this is (flags and FLAG_DEBUGGABLE) != 0.
     */
    fun isTestServer(): Boolean =
        BaseApplication.getApplication().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
