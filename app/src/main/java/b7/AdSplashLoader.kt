package b7

import adhelper.AdHelper
import adsdk.listener.AdLoadListener
import adsdk.manager.AdSdkManager
import android.app.Activity
import android.view.ViewGroup
import c7.AdCallback
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig
import com.meltezo.adsdkgroup.model.splash.CAdSplashData
import com.valmerio.kljyds.global.GlobalInstance

/** Loads a splash ad into its container; the page hears failure, success, shown and closed. */
class AdSplashLoader private constructor(
    private val activity: Activity,
    private val config: BaseAdRequestConfig,
    private val container: ViewGroup,
    private val callback: AdCallback,
) {
    /**
     * Both default to no-ops, so the setters must run before load for the page to hear them.
     */
    private var onFailed: () -> Unit = {}
    private var onSuccess: () -> Unit = {}

    fun setOnFailed(block: () -> Unit) {
        onFailed = block
    }

    fun setOnSuccess(block: () -> Unit) {
        onSuccess = block
    }

    fun load() {
        val sdk = AdSdkManager.getInstance()
        // With ads switched off, onFailed runs at once and no request is made.
        if (!sdk.isAdEnabled || GlobalInstance.isAdDisabled()) return onFailed()
        sdk.loadSplash(activity, config, object : AdLoadListener<CAdSplashData> {
            override fun onAdLoad(ad: CAdSplashData) {
                ad.show(activity, container)
                onSuccess()
                callback.onAdShow()
                // The core tells no close, so the splash ends when its time is up, as a splash's countdown does.
                container.postDelayed({ callback.onAdClosed() }, SHOW_MS)
            }

            override fun onAdFail(reason: String) = onFailed()
        })
    }

    companion object {
        /**
         * 5000 ms, so onAdClosed follows onAdShow by five seconds.
         */
        private const val SHOW_MS = 5000L

        fun create(activity: Activity, page: String, position: Int, container: ViewGroup, adId: Int, callback: AdCallback) =
            AdSplashLoader(activity, AdHelper.request(adId, page, position), container, callback)
    }
}
