package s1

import android.content.Context
import com.mivono.data_core.helper.NetHelper
import t6.ServiceLocator

/** Reports the device (ids, versions, model) once its ids are known. */
class StatReporter private constructor() {
    fun report(
        userId: String?, channel: String?, cityCode: String?, appVersion: String, sdkInt: String, appId: Int,
        oaid: String?, androidId: String?, brand: String?, model: String?, imei: String?, context: Context
    ) {
        // Null ids stay in the body as null values rather than being left out.
        val body = mapOf(
            "userId" to userId, "channel" to channel, "cityCode" to cityCode, "appVersion" to appVersion,
            "sdkInt" to sdkInt, "appId" to appId, "oaid" to oaid, "androidId" to androidId, "brand" to brand,
            "model" to model, "imei" to imei, "pkg" to context.packageName
        )
        // Sent at once off the main thread, not batched with events; a failure is dropped.
        FlushHelper.background { NetHelper.request { ServiceLocator.get().report("device", body) } }
    }

    companion object {
        /**
         * Built on first use; Kotlin's lazy is synchronized by default.
         */
        private val shared by lazy { StatReporter() }

        @JvmStatic
        fun getInstance(): StatReporter = shared
    }
}
