package adhelper

import adsdk.manager.AdSdkManager
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig
import java.security.MessageDigest

object AdHelper {
    /** The game's proof of a reward claim: a SHA-256 over its values and the user (browseId only when hasExtra). */
    fun sign(value: Int, reward: String, browseId: String, hasExtra: Boolean): String {
        val text = listOf(value, reward, if (hasExtra) browseId else "", AdSdkManager.getInstance().userId).joinToString(":")
        return MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /** What the server is told of a watched video. */
    fun buildAdInfo(ecpm: Int): Map<String, Any?> = mapOf(
        "ecpm" to ecpm,
        "sdkVersion" to AdSdkManager.getInstance().sdkVersion,
        "deviceId" to AdSdkManager.getInstance().deviceId,
        "time" to System.currentTimeMillis(),
    )

    /** A request for one of the app's ad ids, which is both the slot and the type code the core routes by. */
    fun request(adId: Int, page: String, position: Int) = BaseAdRequestConfig(adId.toString(), adId, adId).apply {
        adPage = page
        hitAdPosition = position.toString()
    }
}
