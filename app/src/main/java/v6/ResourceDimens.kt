package v6

import androidx.core.app.NotificationManagerCompat
import com.mivono.base.ui.BaseApplication

object ResourceDimens {
    /**
     * Asked of the system on each call, since the user can change it at any time.
     */
    fun isNotificationEnabled(): Boolean =
        NotificationManagerCompat.from(BaseApplication.getApplication()).areNotificationsEnabled()
}
