package a7

import adsdk.manager.AdSdkManager
import com.meltezo.adsdkgroup.model.AdAuthCustomerController
import com.mivono.data_core.share.CoreMMKV
import com.valmerio.kljyds.application.App
import com.valmerio.kljyds.global.GlobalInstance
import v6.StartupLog

object AdManager {
    /** Switches ads on or off (from: who asks); the ad core is started the first time, once the user has agreed. */
    fun setAdEnabled(enabled: Boolean, from: String) {
        val sdk = AdSdkManager.getInstance()
        if (sdk.appContext == null) {
            val app = App.getInstance()
            sdk.init(
                app, app, GlobalInstance.getUserId(), 1068, app.applicationInfo.loadLabel(app.packageManager).toString(),
                false, CoreMMKV.mmkv.decodeBool("openPersonalizedRecommend", true), AdAuthCustomerController()
            )
        }
        sdk.setAdEnabled(enabled)
        StartupLog.log("AdManager.setAdEnabled($enabled) by $from")
    }
}
