package com.valmerio.kljyds.business.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivono.base.ui.BaseApplication
import com.mivono.base.vm.BaseViewModel
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.helper.GsonHelper
import com.mivono.data_core.helper.NetHelper
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.share.CoreMMKV
import com.mivono.device.DeviceInfo
import com.valmerio.kljyds.entity.AccessKey
import com.valmerio.kljyds.entity.CommonConfig
import com.valmerio.kljyds.global.GlobalInstance
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import s1.FlushHelper
import t6.ServiceLocator

/**
 * The start's requests. A failed request is tried again [RETRIES] times, then its code goes to [status]
 * (0 package config, 1 common config, 2 access key, 3 WeChat sign-in, 4 user info); a 401 goes to the exceptions.
 */
class SplashViewModel : BaseViewModel() {
    private val accessKeyData = MutableLiveData<AccessKey>()
    val accessKey: LiveData<AccessKey> = accessKeyData
    private val configData = MutableLiveData<CommonConfig>()
    val config: LiveData<CommonConfig> = configData
    val lockedState = MutableLiveData<Boolean>()
    private val statusData = MutableLiveData<Int>()
    val status: LiveData<Int> = statusData
    private val loginKeyData = MutableLiveData<AccessKey>()
    val loginKey: LiveData<AccessKey> = loginKeyData

    /** Set by a config that asks for the lock check: the next sign-in answers through [lockedState]. */
    private var lockCheck = false

    /** The package's switches, then a visitor sign-in. */
    fun checkPkgConfig(retries: Int = RETRIES) = load(0, retries) {
        GlobalInstance.savePkgConfig(NetHelper.request { ServiceLocator.user.pkgConfig(PKG, DeviceInfo.getChannel()) })
        signIn()
    }

    fun fetchConfig(retries: Int = RETRIES) = load(1, retries) {
        val cc = NetHelper.request { ServiceLocator.get().commonConfig() }
        lockCheck = cc.marketReview && GlobalInstance.needsLockCheck()
        configData.value = cc
    }

    fun refreshAccessKey(retries: Int = RETRIES) = load(2, retries) { signIn() }

    fun loginWithAuthCode(code: String) = load(3, 0) {
        val key = NetHelper.request {
            ServiceLocator.user.wechatLogin(mapOf("code" to code, "accessKey" to GlobalInstance.getAccessKey()))
        }
        GlobalInstance.saveAccessKey(key)
        loadUserInfo()
        loginKeyData.value = key
    }

    fun fetchUserInfo(retries: Int = RETRIES) = load(4, retries) { loadUserInfo() }

    /** The video list the game's video page shows, kept in storage. */
    fun fetchVideoList() = FlushHelper.background {
        val list = NetHelper.request { ServiceLocator.get().videoList() }
        CoreMMKV.mmkv.encode("videoList", GsonHelper.toJson(list).orEmpty())
    }

    /** Reports the packages installed last on this device. */
    fun uploadRecentPkgs() = FlushHelper.background {
        val pkgs = BaseApplication.instance.packageManager.getInstalledPackages(0)
            .sortedByDescending { it.firstInstallTime }.take(RECENT_PKGS).map { it.packageName }
        NetHelper.request { ServiceLocator.get().report("recentPkgs", mapOf("pkgs" to pkgs)) }
    }

    private suspend fun signIn() {
        val key = NetHelper.request {
            ServiceLocator.user.visitorLogin(
                mapOf(
                    "accessKey" to GlobalInstance.getAccessKey(), "pkg" to PKG, "channel" to DeviceInfo.getChannel(),
                    "deviceId" to DeviceInfo.getDeviceId(), "androidId" to DeviceInfo.getAndroidId(),
                    "oaid" to Common.headers["oaid"]
                )
            )
        }
        GlobalInstance.saveAccessKey(key)
        if (lockCheck) {
            lockCheck = false
            lockedState.value = key.locked
        } else {
            accessKeyData.value = key
        }
    }

    private suspend fun loadUserInfo() {
        val data = NetHelper.request { ServiceLocator.user.userInfo() }.userData ?: return
        GlobalInstance.getUser()?.apply {
            nickName = data.nickName
            photoUrl = data.photoUrl
            isAnonymous = data.anonymousUser
        }
    }

    private fun load(code: Int, retries: Int, block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                val error = NetHelper.toException(e)
                when {
                    error is ClientException && error.code == 401 -> postException(error)
                    retries > 0 -> {
                        delay(RETRY_DELAY)
                        load(code, retries - 1, block)
                    }
                    else -> statusData.value = code
                }
            }
        }
    }

    companion object {
        private const val PKG = "com.valmerio.kljyds"
        private const val RETRIES = 2
        private const val RETRY_DELAY = 1000L
        private const val RECENT_PKGS = 20
    }
}
