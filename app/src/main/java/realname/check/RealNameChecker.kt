/*
 * Decides whether a player may continue under real-name rules. verifyIdNumber takes a yyyyMMdd
 * birth date from an ID number, stores the adult result in App.isAdult and, for minors, opens a
 * RealNameTips page outside the allowed hour or day. queryRealNameStatus sends device headers
 * through the lazily built use case and opens one tips page chosen from the response flags. The
 * completion page is shown at most once, tracked by a flag kept in MMKV.
 */
package realname.check

import androidx.lifecycle.lifecycleScope
import com.mivono.base.ui.NoBindActivity
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.share.CoreMMKV
import com.valmerio.kljyds.application.App
import com.valmerio.kljyds.business.realname.RealNameFinishTips
import com.valmerio.kljyds.business.realname.RealNameMinorTips
import com.valmerio.kljyds.business.realname.RealNameTips
import data.repository.RepositoryProvider
import usecase.ShowRealNameUseCase
import java.util.Calendar

object RealNameChecker {

    /**
     * Shown every time a minor is outside the allowed play time.
     */
    private const val MINOR_PLAY_TIME_TIPS =
        "亲爱的玩家：\n由于您是未成年，仅可在周五、周六、周日和法定节假日每日20时至21时进行游戏，敬请谅解！"

    /**
     * Lazy, so the repository is only requested on first use.
     */
    val service: ShowRealNameUseCase by lazy {
        ShowRealNameUseCase(RepositoryProvider.provide())
    }

    /**
     * 校验身份证号并检查年龄是否允许游戏
     * @param idNumber 15位或18位身份证号码
     * @param activity 用于导航到提示页面的 Activity
     * @return true 表示未成年人当前不可游戏（已显示提示），false 表示可继续流程
     */
    fun verifyIdNumber(idNumber: String, activity: NoBindActivity): Boolean {
        // 提取出生日期（yyyyMMdd）
        val birthdayStr = when (idNumber.length) {
            18 -> idNumber.substring(6, 14)
            // A 15-digit ID holds a six-digit yyMMdd at positions 6 to 11, so the century is
            // prefixed: "800101" becomes "19800101".
            15 -> "19" + idNumber.substring(6, 12)
            else -> "" // 长度不符时无法确定出生日期，按未成年处理
        }

        // Set before the time checks, so the global flag is updated for adults and minors alike.
        App.isAdult = isAdultBirthday(birthdayStr)

        if (!App.isAdult) {
            // 未成年人仅可在 20 时内游戏
            val now = Calendar.getInstance()
            val hour = now.get(Calendar.HOUR_OF_DAY)
            // Only hour 20 passes, which is 20:00 to 20:59 in device local time, so 21:00 is
            // already rejected.
            if (hour != 20) {
                // 不在游戏时段，显示提示
                activity.navigateFragment(RealNameTips::class.java.name) {
                    RealNameTips(content = MINOR_PLAY_TIME_TIPS)
                }
                // True tells the caller to stop the flow, because the tips page is already open.
                return true
            }
            if (!RealNameTips.isPlayableDay()) {
                // 时段内但当天不允许游戏，显示提示
                activity.navigateFragment(RealNameTips::class.java.name) {
                    RealNameTips(content = MINOR_PLAY_TIME_TIPS)
                }
                return true
            }
        }
        return false
    }

    /**
     * 判断出生日期是否达到 18 周岁
     * @param birthdayStr 格式 yyyyMMdd
     * @return true 表示成年，false 表示未成年
     */
    fun isAdultBirthday(birthdayStr: String): Boolean {
        // The empty string from an unrecognised ID length ends here and counts as a minor.
        if (birthdayStr.length != 8) return false
        // Non-digit characters make toInt throw, and the catch block then treats the user as a
        // minor.
        return try {
            val year = birthdayStr.substring(0, 4).toInt()
            val month = birthdayStr.substring(4, 6).toInt()
            val day = birthdayStr.substring(6).toInt()

            val birth = Calendar.getInstance()
            // Calendar 的月份从 0 开始
            birth.set(year, month - 1, day)

            // Both calendars keep the current time of day. Someone born exactly 18 years ago today
            // counts as adult, and someone born one day later counts as a minor.
            val eighteenYearsAgo = Calendar.getInstance()
            eighteenYearsAgo.add(Calendar.YEAR, -18)

            // 如果 18 岁生日 ≤ 当前日期，则已成年
            !eighteenYearsAgo.before(birth)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun showMinorTips(activity: NoBindActivity) {
        activity.navigateFragment(RealNameMinorTips::class.java.name) {
            RealNameMinorTips()
        }
    }

    /**
     * 查询实名状态，并根据状态导航到相应的提示页面
     * @param activity 当前 Activity
     */
    fun queryRealNameStatus(activity: NoBindActivity) {

        service.invoke(
            hashMapOf(
            "product" to "kljyds",
            "os" to Common.headers["os"],
            "oaid" to Common.headers["oaid"],
            "ocpcDeviceId" to Common.headers["deviceId"],
            "mac" to Common.headers["mac"],
            "channel" to Common.headers["channel"],
            "version" to Common.headers["appVersion"],
            "androidId" to Common.headers["androidId"]),
            activity.lifecycleScope
        ) {
            // Failures go to the activity's handleFailure, and no tips page is opened.
            it.fold(
                { error ->
                    activity.handleFailure(error)
                },
                { showRealName ->
                    val isShow = showRealName.isShow
                    val adultSymbol = showRealName.adultSymbol
                    val isChannelMatch = showRealName.isChannelMatch

                    // The first matching branch wins: isShow, then adultSymbol, then
                    // isChannelMatch. If none match, nothing is shown. Comparing with false keeps
                    // a null adultSymbol from opening the play-time tips.
                    when {
                        isShow -> {
                            // 显示未成年提示
                            showMinorTips(activity)
                        }
                        adultSymbol == false -> {
                            // 未成年，显示游戏时段提示
                            activity.navigateFragment(RealNameTips::class.java.name) {
                                RealNameTips(content = MINOR_PLAY_TIME_TIPS)
                            }
                        }
                        isChannelMatch -> {
                            // 渠道匹配，显示完成实名提示（仅一次）
                            val hasShown = CoreMMKV.mmkv.decodeBool("isShowFinishRealName", false)
                            if (!hasShown) {
                                activity.navigateFragment(RealNameFinishTips::class.java.name) {
                                    RealNameFinishTips()
                                }
                                // Written after navigation, so later calls find the flag set and
                                // skip the completion page.
                                CoreMMKV.mmkv.encode("isShowFinishRealName", true)
                            }
                        }
                    }
                }
            )
        }
    }
}
