package device

import com.mivono.base.ui.BaseApplication
import com.mivono.device.DeviceInfo

/** Brings the device facts up to date before they are listed (scene: who asks). */
object DeviceInfoCollector {
    fun collect(scene: String) {
        val app = BaseApplication.getApplication()
        DeviceInfo.initWithContext(app)
        DeviceInfo.readNetworkInfo(app)
    }
}
