/*
 * Builds one analytics event as a JSON property bag and reports it through the Sensors Data SDK.
 * Callers get an instance from create, chain put calls into the properties object and then call
 * send. send runs track through ThreadUtils.execute, and track writes the common device and user
 * properties over the event's own before passing everything to SensorsDataAPI. Finish all put
 * calls before send, because track changes the same object from the other thread.
 */
package app.analytics

import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.share.CoreMMKV
import com.mivono.device.DeviceInfo
import com.mivono.receiver.BatteryReceiver
import com.mivono.utils.ThreadUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.valmerio.kljyds.global.GlobalInstance
import org.json.JSONException
import org.json.JSONObject
import app.core.PermissionBootstrap

/** 神策事件构建器。 */
class TrackEvent private constructor(private val eventName: String?) {

	private val properties: JSONObject = JSONObject()

	fun putInt(key: String, value: Int): TrackEvent {
		try {
			properties.put(key, value)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
		return this
	}

	fun putLong(key: String, value: Long): TrackEvent {
		try {
			properties.put(key, value)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
		return this
	}

	fun putObject(key: String, value: Any?): TrackEvent {
		try {
			properties.put(key, value)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
		return this
	}

	/**
	 * Under org.json a null value removes the key, so a missing page or name is simply left out of
	 * the event.
	 */
	fun putString(key: String, value: String?): TrackEvent {
		try {
			properties.put(key, value)
		} catch (e: JSONException) {
			e.printStackTrace()
		}
		return this
	}

	/**
	 * Any JSONException stops the remaining puts, so keys after a failing one are missing. Keys
	 * the event already set are overwritten, for example an event's own userId.
	 */
	fun addCommonProperties(isAutoTrack: Boolean) = apply {
		try {
			properties.put("userId", GlobalInstance.getUserId())
			properties.put("channel", DeviceInfo.getChannel())
			properties.put("imei", DeviceInfo.getDeviceId())
			properties.put("is_charging", BatteryReceiver.isCharging)
			properties.put("battery_level", BatteryReceiver.batteryLevel)
			properties.put("is_anonymity", if (GlobalInstance.isAnonymous()) 1 else 0)
			properties.put("lat", 0)
			properties.put("lon", 0)
			properties.put("android_id", DeviceInfo.getAndroidId())
			properties.put("mac", DeviceInfo.getMac())
			properties.put("product", "kljyds")
			properties.put("oaid", CoreMMKV.mmkv.decodeString("oaid", ""))
		} catch (e: JSONException) {
			e.printStackTrace()
		}
	}

	fun send(isAutoTrack: Boolean = false) {
		// 异步上报，不立即 flush
		ThreadUtils.execute { track(false, isAutoTrack) }
	}

	fun track(flush: Boolean, isAutoTrack: Boolean) {
		// Before the SDK is initialized the event is dropped, not kept for later.
		if (!PermissionBootstrap.sdkInitialized) return
		addCommonProperties(isAutoTrack)
		val sa = SensorsDataAPI.sharedInstance(BaseApplication.getApplication()) ?: return
		sa.track(eventName, properties)
		if (flush) {
			sa.flush()
		}
	}

	companion object Factory {
		fun create(eventName: String?) = TrackEvent(eventName)
	}
}
