package com.valmerio.kljyds.entity

import com.mivono.data_core.model.BaseBean
import com.mivono.device.DeviceInfo
import com.valmerio.kljyds.global.GlobalInstance

/** Switches the server keeps per package and channel. */
data class PkgConfig(
    val marketMode: Boolean = false,
    val lockCheck: Boolean = false,
    val needLogin: Boolean = false,
    val adDisabled: Boolean = false,
    val privacyRequired: Boolean = false,
    val checkboxHidden: Boolean = false,
    val reviewChannel: Boolean = false,
    val debugEntry: Boolean = false,
    val restricted: Boolean = false,
    val gameProxy: Boolean = false,
    val vivoLock: Boolean = false,
    val oppoLock: Boolean = false,
    val marketLock: Boolean = false
) : BaseBean()

/**
 * It is not a data class, so equality is by identity; the nullable fields stay null when left
 * unset.
 */
class CommonConfig(
    val marketReview: Boolean = false,
    val onlineReport: Boolean = false,
    val showStaticAd: Boolean? = null,
    val staticSkipTimes: Int? = null,
    val ads: List<AdConf>? = null,
    val agreements: List<Agreement>? = null,
    val permissions: List<PermissionConf>? = null
) : BaseBean() {
    /** The ad slots for this channel, else those for "all". */
    fun adConf(): AdConf? =
        ads?.find { it.channel == DeviceInfo.getUMChannelId() } ?: ads?.find { it.channel == "all" }

    /**
     * Replaces the kept config both in memory and in storage.
     */
    fun save() = GlobalInstance.saveCommonConfig(this)
}

data class AdConf(val channel: String = "", val splash: String? = null, val rewardVideo: String? = null) : BaseBean()

data class Agreement(val channel: String = "", val version: String = "") : BaseBean()

/**
 * A permission left out defaults to a Permission with apply and force both false.
 */
data class PermissionConf(
    val channel: String = "",
    val version: String = "",
    val phone: Permission = Permission(),
    val location: Permission = Permission(),
    val storage: Permission = Permission()
) : BaseBean()

data class Permission(val apply: Boolean = false, val force: Boolean = false) : BaseBean()
