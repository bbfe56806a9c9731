/*
 * Collects the key-value parameters sent with network requests in a HashMap, which build hands
 * back. Each put method writes one entry and returns the same builder for chaining.
 * putCommonParams runs most of them in one go and adds flags read from GlobalInstance, CoreMMKV,
 * the app and the Cocos activity.
 */
package app.network

import android.os.Build
import app.env.EnvConfig
import app.location.LocationStore
import com.mivono.common.AlienScreeUtils
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.share.CoreMMKV
import com.mivono.device.DeviceInfo
import com.mivono.extension.view.getScreenHeight
import com.valmerio.kljyds.application.App
import com.valmerio.kljyds.global.GlobalInstance
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.AppActivityObserver

/** 请求参数构造。 */
class RequestParams {

	private val params = HashMap<String, Any?>()

	/**
	 * Returns the backing map itself, not a copy, so puts made after build still show up in it.
	 */
	fun build(): Map<String, Any?> = params

	/**
	 * A repeated key keeps the last value, and null values stay as entries rather than being
	 * dropped.
	 */
	fun put(key: String, value: Any?): RequestParams {
		params[key] = value
		return this
	}

	fun putAccessKey(): RequestParams = put("accessKey", GlobalInstance.getAccessKey())

	fun putCityCode(): RequestParams = put("cityCode", LocationStore.cityCode)

	fun putAndroidId(): RequestParams = put("androidId", DeviceInfo.getAndroidId())

	fun putBrand(): RequestParams = put("brand", Build.MANUFACTURER)

	fun putChannel(): RequestParams = put("channel", DeviceInfo.getChannel())

	fun putCommonParams(): RequestParams = apply {
		putMac()
		putOaid()
		putAndroidId()
		putTargetApi()
		putDeviceId()
		putBrand()
		putModel()
		putAppVersion()
		putOs()
		putChannel()
		putRomVersion()
		putOsVersion()
		putAccessKey()
		putUserId()
		putEnv()
		putPkg()
		putPkgId()
		putStatusHeight()
		putAvatarUrl()
		putCityCode()
		put("isAnonymous", GlobalInstance.isAnonymous())
		put("gameVoice", CoreMMKV.mmkv.decodeBool("gameVoice", true))
		put("gameVibrate", CoreMMKV.mmkv.decodeBool("gameVibrate", true))
		put("immersion", 1)
		put("appId", 1068)
		put("pkgId", 776)
		// isPass is 1 unless GlobalInstance reports the user as not passed.
		put("isPass", if (GlobalInstance.isNotPassed()) 0 else 1)
		// Both static ad values are null when no common config is loaded.
		put("showStatic", GlobalInstance.getCommonConfig()?.showStaticAd)
		put("staticSkip", GlobalInstance.getCommonConfig()?.staticSkipTimes)
		put("staticBottomMargin", 572)
		put("dspMode", AppActivity.dspModel)
		put("isLock", App.isLocked())
		put("ua", Common.headers["ua"])
		put("isGameProxy", GlobalInstance.isGameProxy())
		// Each lock flag is true only when its GlobalInstance check and App.isLocked() are both
		// true.
		put("isVivoLock", GlobalInstance.isVivoLock() && App.isLocked())
		put("isOppoLock", GlobalInstance.isOppoLock() && App.isLocked())
		put("isMarketLock", GlobalInstance.isMarketLock() && App.isLocked())
	}

	fun putDeviceId(): RequestParams = put("deviceId", DeviceInfo.getDeviceId())

	fun putEnv(): RequestParams = put("env", if (EnvConfig.isTestServer()) "test" else "production")

	fun putMac(): RequestParams = put("mac", DeviceInfo.getMac())

	/**
	 * Spaces are stripped from the model, so "A B 1" becomes "AB1".
	 */
	fun putModel(): RequestParams = put("model", Build.MODEL.replace(" ", ""))

	fun putOaid(): RequestParams = put("oaid", CoreMMKV.mmkv.decodeString("oaid", ""))

	fun putOs(): RequestParams = put("os", "android")

	fun putOsVersion(): RequestParams = put("osVersion", Build.VERSION.RELEASE)

	fun putPkg(): RequestParams = put("pkg", "com.valmerio.kljyds")

	fun putPkgId(): RequestParams = put("pkgId", 776)

	fun putRomVersion(): RequestParams = put("romVersion", "default")

	/**
	 * Without a Cocos activity this sends the raw status bar height from the app context.
	 * Otherwise it scales the activity's status height and truncates the result. For example, 72
	 * on a 2400-high screen gives 72 × 1334 / 2400 = 40.02, sent as 40.
	 */
	fun putStatusHeight(): RequestParams {
		val activity = AppActivityObserver.cocosActivity
			?: return put("statusHeight", AlienScreeUtils.getStatusBarHeight(App.getContext()))
		// 按 1334 设计高度换算
		return put(
			"statusHeight",
			(AlienScreeUtils.getActivityStatusHeight(activity) * (1334f / getScreenHeight())).toInt(),
		)
	}

	fun putTargetApi(): RequestParams = put("targetApi", Build.VERSION.SDK_INT)

	fun putAvatarUrl(): RequestParams = put("avatarUrl", GlobalInstance.getUser()?.photoUrl)

	fun putUserId(): RequestParams = put("userId", GlobalInstance.getUserId())

	fun putAppVersion(): RequestParams = put("appVersion", DeviceInfo.getAppVersion())
}
