package com.valmerio.kljyds.entity

import android.os.Parcelable
import com.mivono.data_core.model.BaseBean
import kotlinx.parcelize.Parcelize

/** Sent to the game: the voice switch, and the city code of the location. */
data class GameVoice(val open: Boolean)

/**
 * An Int here, while the sign-in keeps the city code as a String.
 */
data class CityCode(val cityCode: Int)

/** The game's callback for a rewarded video: "success" or "fail" with what was granted. */
data class ResultCall(val result: String, val reward: Int?, val gold: Int?, val ecpm: Int, val saving: Int)

data class UserMessage(val userData: UserData? = null) : BaseBean()

/**
 * anonymousUser defaults to true, so a missing field reads as a visitor.
 */
data class UserData(
    val photoUrl: String? = null,
    val anonymousUser: Boolean = true,
    val nickName: String? = null,
    val userId: String? = null,
    val userGrade: Int? = null,
    val qqCode: String? = null
) : BaseBean()

/** Invite earnings; money in 1/10000 yuan. */
data class InviteDataModel(
    val income: Float = 0f,
    val amount: Float = 0f,
    val invitedCount: Int = 0,
    val inviteReward: Int = 0,
    val avatarUrl: String? = null,
    val avatars: List<String>? = null
) : BaseBean()

/**
 * Parcelable so it can be put in an Intent or Bundle; every field must stay parcelable.
 */
@Parcelize
data class StepReward(val firstLimit: Int = 0, val secondLimit: Int = 0, val firstRange: List<Int> = emptyList()) :
    BaseBean(), Parcelable

@Parcelize
data class MarketItem(val title: String? = null, val pics: List<String>? = null) : BaseBean(), Parcelable

/**
 * adultSymbol stays null when unset, which is apart from false.
 */
data class ShowRealName(val isShow: Boolean = false, val adultSymbol: Boolean? = null, val isChannelMatch: Boolean = false) :
    BaseBean()

/** What a watched rewarded video brought: the reward, the balance after it, and all earned so far. */
data class RewardResult(val reward: Int = 0, val gold: Int = 0, val saving: Int = 0) : BaseBean()

/** The newest version of the app: [force] when the old one may no longer be used. */
data class AppVersion(val version: String = "", val force: Boolean = false, val url: String? = null, val notes: String? = null) : BaseBean()
