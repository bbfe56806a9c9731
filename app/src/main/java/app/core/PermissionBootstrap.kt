/*
 * Drives the app's runtime-permission flow and the start-up of modules that depend on those
 * permissions. checkAndRequestPermissions picks either a server-configured PermissionConf path
 * (requestConfPermissions, then handleConfPermissionResult) or a fixed permission list
 * (requestPermissions, then handlePermissionResult). Both paths run initModulesByPermission before
 * the caller's callback. That method starts analytics, location and device-info reads depending on
 * which permissions are held, and location results come back through onLocation to refresh the
 * city code and upload location at most once per calendar day. Two lock-guarded one-time
 * initialisers, initSensorsAnalytics and initOaid, share the needsRecheck flag so an OAID failure
 * is reported through AdSdkManager once the analytics SDK has started.
 */
package app.core

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import adsdk.manager.AdSdkManager
import b6.PermissionRequester
import b6.PermissionState
import com.mivono.base.call.DCall
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.share.CoreMMKV
import com.mivono.device.DeviceInfo
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.bugly.crashreport.CrashReport
import com.valmerio.kljyds.application.App
import com.valmerio.kljyds.entity.CityCode
import com.valmerio.kljyds.entity.Permission
import com.valmerio.kljyds.entity.PermissionConf
import com.valmerio.kljyds.global.GlobalInstance
import adsdk.CrashReporter
import app.analytics.AnalyticsEvents
import i7.LocationManager
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.GlobalScope
import o2.OaidHelper
import o2.OaidListener
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import p6.UploadLocationUseCase
import s1.StatReporter
import t6.ServiceLocator
import app.env.EnvConfig

object PermissionBootstrap : LocationManager.LocationListener {

    /**
     * Read outside oaidLock by initOaid's fast path, so it is volatile to make the write done
     * under the lock visible to other threads.
     */
    @Volatile
    var oaidInitialized = false

    /**
     * Created on first uploadLbsInfo call, using the service returned by
     * ServiceLocator.Holder.getService() at that moment.
     */
    val uploadLocationUseCase by lazy { UploadLocationUseCase(ServiceLocator.Holder.getService()) }

    /**
     * Guards the one-time body of initSensorsAnalytics; sdkInitialized is set inside it once the
     * SDK has started.
     */
    val initLock = ReentrantLock()
    var sdkInitialized = false

    fun handlePermissionResult(
        afterPermission: () -> Unit,
        fragmentActivity: FragmentActivity,
        permissionState: PermissionState
    ) {
        // Granted means the whole requested batch passed, so the flow continues; a rationale case
        // re-runs the full request, which repeats until the user grants or permanently denies.
        if (permissionState.granted) {
            afterPermission()
        } else if (permissionState.shouldShowRationale) {
            requestPermissions(fragmentActivity, afterPermission)
        } else {
            // Permanently denied: send the user to the app's system details page; afterPermission
            // is not invoked on this branch.
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.setData(Uri.fromParts("package", fragmentActivity.packageName, null))
            fragmentActivity.startActivityForResult(intent, 34)
        }
    }

    /**
     * Serialises initOaid; needsRecheck is set when no OAID could be obtained and is cleared by
     * initSensorsAnalytics after it calls AdSdkManager.reportOaidLost.
     */
    val oaidLock = ReentrantLock()
    var needsRecheck = false

    fun logPermissionError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * permissionMap maps each requested permission name to the config entry that queued it, so
     * only permissions whose entry is marked force can block progress.
     */
    fun handleConfPermissionResult(
        afterPermission: () -> Unit,
        permissionMap: HashMap<String, Permission>,
        fragmentActivity: FragmentActivity,
        hitConf: PermissionConf,
        permissionState: PermissionState
    ) {
        if (permissionState.granted) {
            afterPermission()
        } else if (permissionState.shouldShowRationale) {
            // The state name may hold several comma-separated permissions, e.g.
            // "ACCESS_FINE_LOCATION, READ_EXTERNAL_STORAGE"; each is trimmed and looked up, and
            // one forced entry is enough to re-request the whole conf.
            val isForce = permissionState.name.split(",").any {
                val p = permissionMap[it.trim()]
                p != null && p.force
            }
            if (isForce) {
                requestConfPermissions(fragmentActivity, hitConf, afterPermission)
            } else {
                // No denied permission is forced, so a denial is accepted and the flow goes on.
                afterPermission()
            }
        } else {
            val isForce = permissionState.name.split(",").any {
                val p = permissionMap[it.trim()]
                p != null && p.force
            }
            if (isForce) {
                // Forced and permanently denied: only the settings page is opened, and
                // afterPermission is not called here.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.setData(Uri.fromParts("package", fragmentActivity.packageName, null))
                fragmentActivity.startActivityForResult(intent, 34)
            } else {
                afterPermission()
            }
        }
    }

    fun logConfPermissionError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    fun uploadLbsInfo() {
        // Latitude and longitude are always sent as 0.0; the area fields come from
        // LocationManager.getLocation() and are each null when no location is cached.
        uploadLocationUseCase.invoke(
            hashMapOf(
                "userId" to (GlobalInstance.getUserId() ?: ""),
                "latitude" to 0.0,
                "longitude" to 0.0,
                "province" to (LocationManager.getLocation()?.province),
                "city" to (LocationManager.getLocation()?.city),
                "cityCode" to (LocationManager.getLocation()?.cityCode),
                "district" to (LocationManager.getLocation()?.district),
                "adcode" to (LocationManager.getLocation()?.adcode)
            ),
            GlobalScope
        ) {
            // Failures are only logged and success is ignored, so an upload error never reaches
            // the caller.
            it.fold(::logPermissionError) {
            }
        }
    }

    override fun onLocation(latitude: Double, longitude: Double, cityCode: String?, isError: Boolean): Boolean {
        // Day of year acts as a once-per-day key, e.g. last stored 45 and today 46 causes one
        // upload and stores 46, while further fixes on day 46 do nothing.
        val dayOfYear = Calendar.getInstance(Locale.CHINA).get(Calendar.DAY_OF_YEAR)
        val gameCityCode = GlobalInstance.getCityCode()
        // Nothing is uploaded or stored on an error fix or while GlobalInstance has no city code
        // yet.
        if (!isError && !gameCityCode.isNullOrEmpty()) {
            val lastUploadLbsDay = CoreMMKV.mmkv.decodeInt("lbsUploadDay", 0)
            if (dayOfYear != lastUploadLbsDay) {
                cityCode?.let {
                    // The new code is put into the shared request headers before being pushed to
                    // the game side.
                    Common.headers["cityCode"] = cityCode
                    updateCityCode(cityCode)
                }
                // The day is stored before the upload starts, so a failed upload is not retried
                // until the next day.
                CoreMMKV.mmkv.encode("lbsUploadDay", dayOfYear)
                uploadLbsInfo()
            }
        }
        // Always returns true regardless of which branch ran.
        return true
    }

    fun requestPermissions(activity: FragmentActivity, afterPermission: () -> Unit) {
        val permissionList = ArrayList<String>()
        val permissionRequester = PermissionRequester(activity)

        // READ_PHONE_STATE is only asked for below API 29.
        if (Build.VERSION.SDK_INT < 29) {
            if (!permissionRequester.hasPermission(Manifest.permission.READ_PHONE_STATE) ||
                permissionRequester.shouldShowRationale(Manifest.permission.READ_PHONE_STATE))
            {
                permissionList.add(Manifest.permission.READ_PHONE_STATE)
            }
        }
        // A permission is queued when it is not held or when a rationale should be shown.
        if (!permissionRequester.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) ||
            permissionRequester.shouldShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        if (!permissionRequester.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
            permissionRequester.shouldShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        if (!permissionRequester.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ||
            permissionRequester.shouldShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
        ) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        if (permissionList.isEmpty()) {
            //需要申请的权限全部都有了
            afterPermission()
            return
        }

        val permissionArrays: Array<String> = permissionList.toTypedArray()

        // If request itself throws, the error is posted to CrashReport and the flow proceeds as if
        // done; the subscribe error callback only logs, so afterPermission is not run on that
        // path.
        try {
            permissionRequester.request(*permissionArrays)
                .subscribe({
                    handlePermissionResult(afterPermission, activity, it)
                }, {
                    logPermissionError(it)
                })
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
            afterPermission()
        }
    }

    fun checkAndRequestPermissions(activity: FragmentActivity, afterPermission: () -> Unit) {
        // Before privacy consent the fixed permission list is used; after consent the list comes
        // from the common config.
        if (App.isPrivacyAgreed()) {

            // 使用统一的权限配置请求方法
            val conf = GlobalInstance.getCommonConfig()?.permissions
            // Priority: an entry whose comma-separated channel list contains DeviceInfo.channel,
            // then the match from the second find, then an entry with channel "all"; each must
            // also pass compareVersions("1.0.2", version) != -1.
            val permissionChannelConf = conf?.find {
                it.channel.split(",")
                    .contains(DeviceInfo.channel) && AppHelper.compareVersions("1.0.2", it.version) != -1
            } ?: conf?.find {
                it.channel == "" && DeviceInfo.channel.startsWith("") && AppHelper.compareVersions(
                    "1.0.2",
                    it.version
                ) != -1
            } ?: conf?.find {
                it.channel == "all" && AppHelper.compareVersions("1.0.2", it.version) != -1
            }
            // With no matching entry no permissions are requested, but modules are still
            // initialised for whatever is already granted.
            if (permissionChannelConf != null) {
                requestConfPermissions(activity, permissionChannelConf) {
                    // Modules start before the caller's callback so analytics and location are
                    // ready when it runs.
                    initModulesByPermission(activity)
                    afterPermission()
                }
            } else {
                initModulesByPermission(activity)
                afterPermission()
            }
        } else {
            requestPermissions(activity) {
                // 权限处理完成后的回调，这里可以扩展
                initModulesByPermission(activity)
                afterPermission()
            }
        }
    }

    fun requestConfPermissions(activity: FragmentActivity, conf: PermissionConf, afterPermission: () -> Unit) {
        val permissionList = ArrayList<String>()
        val permissionRequester = PermissionRequester(activity)
        // Records which config group queued each permission, read later by
        // handleConfPermissionResult to find forced ones.
        val permissionMap = HashMap<String, Permission>()

        // 读取手机状态权限
        if (Build.VERSION.SDK_INT < 29 && conf.phone.apply) {
            if (conf.phone.force) {
                if (!permissionRequester.hasPermission(Manifest.permission.READ_PHONE_STATE) ||
                    permissionRequester.shouldShowRationale(Manifest.permission.READ_PHONE_STATE)) {
                    permissionList.add(Manifest.permission.READ_PHONE_STATE)
                    permissionMap[Manifest.permission.READ_PHONE_STATE] = conf.phone
                }
            } else {
                // Non-forced groups are asked at most every two days whether or not already
                // granted: with nothing stored, lastRequestTime is 0, so the first call always
                // qualifies; afterwards the gap must reach 172,800,000 ms.
                val lastRequestTime = CoreMMKV.mmkv.decodeLong("lastRequestPhone", 0)
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastRequestTime >= 2 * 24 * 60 * 60 * 1000) { // 2天 = 2 * 24 * 60 * 60 * 1000毫秒
                    permissionList.add(Manifest.permission.READ_PHONE_STATE)
                    permissionMap[Manifest.permission.READ_PHONE_STATE] = conf.phone
                    // The timestamp is written when the permission is queued, before any answer,
                    // so a dismissed dialog still starts the two-day wait.
                    CoreMMKV.mmkv.encode("lastRequestPhone", System.currentTimeMillis())
                }
            }
        }

        // 定位权限
        if (conf.location.apply) {
            if (conf.location.force) {
                if (!permissionRequester.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    permissionRequester.shouldShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
                    permissionMap[Manifest.permission.ACCESS_FINE_LOCATION] = conf.location
                }
            } else {
                val lastRequestTime = CoreMMKV.mmkv.decodeLong("lastRequestLocation", 0)
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastRequestTime >= 2 * 24 * 60 * 60 * 1000) { // 2天 = 2 * 24 * 60 * 60 * 1000毫秒
                    permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
                    permissionMap[Manifest.permission.ACCESS_FINE_LOCATION] = conf.location
                    CoreMMKV.mmkv.encode("lastRequestLocation", System.currentTimeMillis())
                }
            }
        }

        // 存储权限
        if (conf.storage.apply) {
            if (conf.storage.force) {
                if (!permissionRequester.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    permissionRequester.shouldShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    permissionMap[Manifest.permission.WRITE_EXTERNAL_STORAGE] = conf.storage
                }

                if (!permissionRequester.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                    permissionRequester.shouldShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    permissionMap[Manifest.permission.READ_EXTERNAL_STORAGE] = conf.storage
                }
            } else {
                val lastRequestTime = CoreMMKV.mmkv.decodeLong("lastRequestStorage", 0)
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastRequestTime >= 2 * 24 * 60 * 60 * 1000) { // 2天 = 2 * 24 * 60 * 60 * 1000毫秒
                    // A non-forced storage group always queues both write and read storage
                    // together.
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    permissionMap[Manifest.permission.WRITE_EXTERNAL_STORAGE] = conf.storage
                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    permissionMap[Manifest.permission.READ_EXTERNAL_STORAGE] = conf.storage
                    CoreMMKV.mmkv.encode("lastRequestStorage", System.currentTimeMillis())
                }
            }
        }

        if (permissionList.isEmpty()) {
            // 需要申请的权限全部都有了
            afterPermission()
            return
        }

        val permissionArrays: Array<String> = permissionList.toTypedArray()

        try {
            permissionRequester.request(*permissionArrays)
                .subscribe({
                    handleConfPermissionResult(afterPermission, permissionMap, activity, conf, it)
                }, {
                    logConfPermissionError(it)
                })
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
            afterPermission()
        }
    }

    /**
     * Restores cached identifiers from CoreMMKV into DeviceInfo and the oaid request header;
     * returns true when the device ID or the stored oaid is null or empty.
     */
    fun initDeviceIds(): Boolean {
        DeviceInfo.setDeviceId(CoreMMKV.mmkv.decodeString("localDeviceId", null))
        DeviceInfo.setAndroidId(CoreMMKV.mmkv.decodeString("localAndroidId", null) ?: "")
        DeviceInfo.setMacAddress(CoreMMKV.mmkv.decodeString("localMacAddress", null) ?: "")
        val oaidNew = CoreMMKV.mmkv.decodeString("oaid", "")
        Common.headers.put("oaid", oaidNew)
        return DeviceInfo.getDeviceId().isNullOrEmpty() || oaidNew.isNullOrEmpty()
    }

    fun reportDeviceInfo() {
        // The oaid argument is the header value's toString(), so an absent header is sent as the
        // text "null".
        StatReporter.getInstance().report(
            GlobalInstance.getUserId(),
            DeviceInfo.channel,
            GlobalInstance.getCityCode() ?: "",
            "1.0.2",
            Build.VERSION.SDK_INT.toString(),
            1068,
            Common.headers["oaid"].toString(),
            DeviceInfo.androidId,
            Build.BRAND,
            DeviceInfo.deviceModel,
            "",
            App.getInstance().applicationContext
        )
    }

    fun initSensorsAnalytics() {
        // Checked before locking so later calls skip the lock, then rechecked inside so only the
        // first thread starts the SDK.
        if (sdkInitialized) return
        initLock.withLock {
            if (sdkInitialized) return
            // The analytics project is chosen by EnvConfig.isTestServer().
            val serverUrl = if (EnvConfig.isTestServer()) {
                "http://dataag.analytics.example/data/v1?project=test"
            } else {
                "http://dataag.analytics.example/data/v1?project=mvp"
            }
            val saConfigOptions = SAConfigOptions(serverUrl)
            saConfigOptions.enableLog(false)
            SensorsDataAPI.startWithConfigOptions(App.getInstance(), saConfigOptions)
            // Set before the follow-up calls, so if they throw the SDK is not started a second
            // time.
            sdkInitialized = true
            // 统一触发启动埋点
            AnalyticsEvents.trackStartup(App.isPrivacyAgreed())
            // 如果OAID已初始化但SDK未就绪，补做丢失检测
            if (needsRecheck) {
                needsRecheck = false
                AdSdkManager.reportOaidLost()
            }

            CrashReporter.init(App.getInstance(), "")
        }
    }

    fun initOaid(context: Context? = null, call: DCall<String>? = null) {
        // DeviceInfo is initialised from the context on every call, even when the OAID is already
        // known.
        if (context != null) {
            DeviceInfo.initWithContext(context)
        }
        // Fast path: the OAID was already resolved, so the stored value is reapplied to headers
        // and params and returned without querying again.
        if (oaidInitialized) {
            val oaidNew = CoreMMKV.mmkv.decodeString("oaid", "")
            Common.headers["oaid"] = oaidNew
            Common.params["oaid"] = oaidNew
            call?.back(oaidNew)
            reportDeviceInfo()
            return
        }
        oaidLock.withLock {
            // Repeated under the lock because another thread may have finished initialisation
            // while this one waited.
            if (oaidInitialized) {
                val oaidNew = CoreMMKV.mmkv.decodeString("oaid", "")
                Common.headers["oaid"] = oaidNew
                Common.params["oaid"] = oaidNew
                call?.back(oaidNew)
                reportDeviceInfo()
                return
            }
            DeviceInfo.initAppInfo(App.getInstance())

            // 检查设备是否支持OAID
            if (OaidHelper.isSupported(context)) {
                OaidHelper.getOaid(context, object : OaidListener {
                    override fun onOaidGot(oaid: String?) {
                        // A null OAID leaves the stored value and headers untouched, and the
                        // callback receives "".
                        oaid?.let {
                            CoreMMKV.mmkv.encode("oaid", it)
                            Common.headers["oaid"] = it
                            Common.params["oaid"] = it
                            reportDeviceInfo()
                        }
                        call?.back(oaid ?: "")
                    }

                    override fun onOaidError(e: Exception?) {
                        reportDeviceInfo()
                        e?.printStackTrace()
                        call?.back("")
                        // Marks the failure so initSensorsAnalytics reports it once the SDK is up.
                        needsRecheck = true
                    }
                })
            } else {
                // 设备不支持OAID，也标记为已初始化
                call?.back("")
                needsRecheck = true
            }
            // Set once getOaid returns or the unsupported branch runs, so later calls take the
            // cached path instead of querying again.
            oaidInitialized = true
        }
    }

    fun initModulesByPermission(context: Context) {
        // Analytics starts first so the click event below has an initialised SDK.
        initSensorsAnalytics()
        AnalyticsEvents.trackAppClick("", "")

        val checkLocationPermission =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)

        // Location updates are started only when fine location is granted, with this object as
        // listener so fixes arrive in onLocation.
        if (checkLocationPermission == PackageManager.PERMISSION_GRANTED) {
            // LBS
            LocationManager.initClient()
            LocationManager.setListener(this)
            LocationManager.startLocating()

        }
        // Either network-state or Wi-Fi-state permission is enough to read network info.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_NETWORK_STATE
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_WIFI_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            DeviceInfo.readNetworkInfo(App.getInstance())
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // Phone state and SIM info are read only when READ_PHONE_STATE is granted.
            DeviceInfo.readPhoneState(App.getInstance())
            DeviceInfo.readSimInfo(App.getInstance())
        }
    }

    fun updateCityCode(cityCode: String?) {
        // The code is sent to the game side as an Int: "310100" becomes 310100, while null or
        // non-numeric text such as "abc" becomes 0.
        NativeCallCocosBridge.CallbackFunction("updateCityCode")
            .callback(CityCode(cityCode?.toIntOrNull() ?: 0))
    }
}
