package com.valmerio.kljyds.global

import com.mivono.data_core.helper.GsonHelper
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.share.CoreMMKV
import com.valmerio.kljyds.entity.AccessKey
import com.valmerio.kljyds.entity.CommonConfig
import com.valmerio.kljyds.entity.PkgConfig
import com.valmerio.kljyds.entity.User

/**
 * The app's state, kept in storage: the package config, the common config, and the last sign-in with its user.
 * Callers read some members both as properties and as functions; the property forms read the same state.
 */
object GlobalInstance {
    private const val PKG_CONFIG = "pkgConfig"
    private const val COMMON_CONFIG = "commonConfig"
    private const val USER = "user"

    /**
     * These are read from storage once, on first use of this object. Later changes go through the
     * save functions, which update memory and storage together.
     */
    private var pkgConfig: PkgConfig? = load(PKG_CONFIG, PkgConfig::class.java)
    private var config: CommonConfig? = load(COMMON_CONFIG, CommonConfig::class.java)
    private var key: AccessKey? = load(Common.ACCESS_KEY + "Info", AccessKey::class.java)
    private var currentUser: User? = load(USER, User::class.java)

    /**
     * A missing entry, an empty string or JSON that fails to parse all give null rather than an
     * exception.
     */
    private fun <T> load(name: String, clazz: Class<T>): T? =
        CoreMMKV.mmkv.decodeString(name, null)?.takeIf { it.isNotEmpty() }?.let { runCatching { GsonHelper.toEntity(it, clazz) }.getOrNull() }

    private fun store(name: String, value: Any?) {
        // Null is stored as an empty string, which load reads back as null.
        CoreMMKV.mmkv.encode(name, if (value == null) "" else GsonHelper.toJson(value).orEmpty())
    }

    fun savePkgConfig(pc: PkgConfig) {
        pkgConfig = pc
        store(PKG_CONFIG, pc)
    }

    fun saveCommonConfig(cc: CommonConfig) {
        config = cc
        store(COMMON_CONFIG, cc)
    }

    /** Keeps a sign-in: its key goes with every later request (see Common). */
    fun saveAccessKey(ak: AccessKey) {
        key = ak
        store(Common.ACCESS_KEY + "Info", ak)
        // Besides the JSON, the bare key goes under Common.ACCESS_KEY; a null key is stored as
        // empty.
        CoreMMKV.mmkv.encode(Common.ACCESS_KEY, ak.accessKey.orEmpty())
        // The user is rebuilt from each sign-in, so any local change to nickName or photoUrl is
        // replaced.
        currentUser = User(ak.userId, ak.nickName, ak.photoUrl, ak.anonymous, ak.inviteCode)
        store(USER, currentUser)
    }

    // package config
    fun isMarketMode() = pkgConfig?.marketMode == true
    fun needsLockCheck() = pkgConfig?.lockCheck == true
    /**
     * True only when the package asks for login and no WeChat sign-in is kept.
     */
    fun needsLogin() = pkgConfig?.needLogin == true && !hasLocalLogin()
    fun isAdDisabled() = pkgConfig?.adDisabled == true
    fun isPrivacyRequired() = pkgConfig?.privacyRequired == true
    val isCheckboxHidden: Boolean get() = pkgConfig?.checkboxHidden == true
    fun isReviewChannel() = pkgConfig?.reviewChannel == true
    fun shouldShowDebugEntry() = pkgConfig?.debugEntry == true
    fun isRestricted() = pkgConfig?.restricted == true
    fun isGameProxy() = pkgConfig?.gameProxy == true
    fun isVivoLock() = pkgConfig?.vivoLock == true
    fun isOppoLock() = pkgConfig?.oppoLock == true
    fun isMarketLock() = pkgConfig?.marketLock == true

    // common config
    fun getCommonConfig(): CommonConfig? = config
    /**
     * JvmName keeps this getter from clashing with getCommonConfig() on the JVM; the same holds
     * for the other renamed properties.
     */
    val commonConfig: CommonConfig? @JvmName("commonConfig") get() = getCommonConfig()
    val isConfigMissing: Boolean get() = config == null

    // sign-in: where the server places the user
    fun isInLockArea() = key?.inLockArea == true
    fun isOverseas() = key?.overseas == true
    /**
     * Only an explicit pass of false counts; with no sign-in kept this is false.
     */
    fun isNotPassed() = key?.pass == false
    fun getCityCode(): String? = key?.cityCode
    fun getAccessKey(): String? = key?.accessKey

    /** The key a former sign-in left; empty on a first start. */
    fun getLoginKey(): String? = getAccessKey()

    /** Any sign-in, visitor included, is kept. */
    fun hasLoginToken() = !getAccessKey().isNullOrEmpty()

    /** A WeChat sign-in is kept. */
    fun hasLocalLogin() = hasLoginToken() && getUser()?.isAnonymous == false
    fun isLoggedIn() = hasLocalLogin()
    val isLoggedIn: Boolean @JvmName("loggedIn") get() = isLoggedIn()

    // user
    fun getUser(): User? = currentUser
    val user: User? @JvmName("user") get() = getUser()
    fun getUserId(): String? = currentUser?.userId
    val userId: String? @JvmName("userId") get() = getUserId()
    /**
     * With no user kept, the user counts as anonymous.
     */
    fun isAnonymous() = currentUser?.isAnonymous ?: true
    fun getInviteCode(): String = currentUser?.inviteCode.orEmpty()

    /** Drops the sign-in: the next request goes without a key. */
    fun clearSession() {
        key = null
        currentUser = null
        store(Common.ACCESS_KEY + "Info", null)
        CoreMMKV.mmkv.encode(Common.ACCESS_KEY, "")
        store(USER, null)
    }

    /** After the account is deleted: the sign-in and the configs kept for it go. */
    fun logout() {
        // Sign-in goes first; then both configs are dropped, so isConfigMissing turns true until a
        // config is saved again.
        clearSession()
        pkgConfig = null
        config = null
        store(PKG_CONFIG, null)
        store(COMMON_CONFIG, null)
    }
}
