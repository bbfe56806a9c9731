/*
 * Holds app-wide helpers: opening the customer-service web page, storing whether the user has
 * agreed, comparing dotted version strings, and formatting device memory figures as text. isAgreed
 * and markAgreed share the "keyAgree" MMKV entry, so agreement persists across launches.
 */
package app.core

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle

import com.mivono.base.ui.NoBindActivity
import com.mivono.data_core.share.CoreMMKV
import com.mivono.extension.navigateTo
import com.mivono.utils.ThreadUtils
import com.tencent.bugly.crashreport.CrashReport
import com.valmerio.kljyds.common.component.WebActivity
import com.valmerio.kljyds.global.GlobalInstance

object AppHelper {
    /**
     * Adds the current user id to the chat URL, appends the common header values as query
     * parameters, and hands the title and link to WebActivity in a Bundle.
     */
    fun openCustomerService(activity: NoBindActivity) {
        //在线客服
        val customerServiceUrl = "https://chat.example/chat.html?staffid=STAFF_ID&groupid=GROUP_ID&product=kljyds&productName=快乐解压大师&userId=${GlobalInstance.userId}&appVersion=1.0.2"
        val bundle = Bundle()
        bundle.putString("title", "在线客服")
        bundle.putString("linkUrl", UrlParamBuilder.appendCommonParams(customerServiceUrl))
        activity.navigateTo(WebActivity::class.java, bundle)
    }

    /**
     * Returns false until markAgreed has written the key.
     */
    fun isAgreed() = CoreMMKV.mmkv.decodeBool("keyAgree", false)

    fun markAgreed() {
        CoreMMKV.mmkv.encode("keyAgree", true)
    }

    /**
     * Compares numeric segments left to right and returns 1, -1 or 0. Missing segments count as 0,
     * so "1.2" vs "1.2.0" gives 0, and "1.10" vs "1.9" gives 1 because 10 > 9.
     */
    fun compareVersions(version1: String, version2: String): Int {
        val vals1: List<String> = version1.split(".")
        val vals2: List<String> = version2.split(".")
        val count: Int = Math.max(vals1.size, vals2.size)
        if (count > 0) {
            var i: Int = 0
            while (true) {
                try {
                    val part1: Int = if (vals1.size > i) Integer.parseInt(vals1[i]) else 0
                    val part2: Int = if (vals2.size > i) Integer.parseInt(vals2[i]) else 0
                    val result: Int = part1 - part2
                    when {
                        result > 0 -> return 1
                        result < 0 -> return -1
                        else -> {
                            // Moves to the next segment; all count segments being equal means the
                            // versions match.
                            if (++i >= count) {
                                return 0
                            }
                        }
                    }
                } catch (e: java.lang.NumberFormatException) {
                    e.printStackTrace()
                    CrashReport.postCatchedException(e, ThreadUtils.singleThread)
                    // Any segment that does not parse, in either argument, yields -1 after the
                    // exception is sent to the crash reporter.
                    return -1
                }
            }
        }
        return 0
    }

    fun getMemoryUsageText(context: Context): String {
        val am: ActivityManager? = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // Without the system service, the labels are returned with no figures.
        if (am == null) {
            return "总内存：\n已使用内存\n可用内存:"
        }
        val memoryInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(memoryInfo)
        val usedMem = memoryInfo.totalMem - memoryInfo.availMem
        val bytesPerMb = 1024 * 1024
        // Integer division truncates to whole MB; for example, 3221225472 total bytes shows as
        // 3072MB.
        return "总内存:" + (memoryInfo.totalMem / bytesPerMb) + "MB" +
                "\n已使用内存:" + (usedMem / bytesPerMb) + "MB" +
                "\n可用内存:" + (memoryInfo.availMem / bytesPerMb) + "MB"
    }
}
