package com.valmerio.kljyds.entity

import com.mivono.data_core.model.BaseBean

/**
 * The answer to a sign-in (visitor or WeChat): the access key every later request carries, the user it stands for,
 * and where the server places that user (lock group, lock area, overseas, review pass).
 */
data class AccessKey(
    val accessKey: String? = null,
    val userId: String? = null,
    val anonymous: Boolean = true,
    val nickName: String? = null,
    val photoUrl: String? = null,
    val inviteCode: String? = null,
    val cityCode: String? = null,
    val locked: Boolean = false,
    val inLockArea: Boolean = false,
    val overseas: Boolean = false,
    val pass: Boolean = true
) : BaseBean()

/** The signed-in user as the app keeps it. */
data class User(
    val userId: String? = null,
    var nickName: String? = null,
    var photoUrl: String? = null,
    var isAnonymous: Boolean = true,
    val inviteCode: String? = null
) : BaseBean()
