package adloader

import adhelper.AdHelper
import adhelper.AdReport
import adlistener.RewardVideoListener
import adsdk.listener.AdLoadListener
import adsdk.manager.AdSdkManager
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig
import com.meltezo.adsdkgroup.model.video.CAdVideoData
import java.util.UUID

/** Loads and plays a rewarded video; the listener hears when it has been watched, onError when none could be had. */
class AdLoader private constructor(
    private val activity: Activity,
    private val config: BaseAdRequestConfig,
    private val position: Int,
    private val listener: RewardVideoListener,
    private val toast: ToastConfig?,
) {
    private var onError: () -> Unit = {}

    fun onError(block: () -> Unit) {
        onError = block
    }

    fun load() {
        val sdk = AdSdkManager.getInstance()
        if (!sdk.isAdEnabled) return onError()
        sdk.loadRewardVideo(activity, config, object : AdLoadListener<CAdVideoData> {
            override fun onAdLoad(ad: CAdVideoData) {
                ad.show(activity, activity.findViewById(android.R.id.content))
                toast?.text?.takeIf { it.isNotEmpty() }?.let { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
                val hitId = UUID.randomUUID().toString()
                AdReport.reportAdEvent("show", config.adType, hitId, position)
                // The core tells no reward: the video has played once show has returned and its own
                // posted callbacks have run. The core tells no price either (ecpm 0).
                Handler(Looper.getMainLooper()).post { listener.videoComplete(0, sdk.sdkVersion, config.adid, hitId) }
            }

            override fun onAdFail(reason: String) = onError()
        })
    }

    companion object {
        fun create(activity: Activity, origin: String, position: Int, listener: RewardVideoListener, adId: Int, toast: ToastConfig?) =
            AdLoader(activity, AdHelper.request(adId, origin, position), position, listener, toast)
    }
}
