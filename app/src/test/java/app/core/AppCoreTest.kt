package app.core

import android.app.ActivityManager
import android.content.Context
import adsdk.trackedEvents
import adsdk.waitFor
import app.analytics.AnalyticsEvents
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.share.CoreMMKV
import com.mivono.device.DeviceInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's helpers that nothing in the app calls yet, called as their callers would. */
@RunWith(RobolectricTestRunner::class)
class AppCoreTest {
    /**
     * Used by all three tests as the context and as the test's Context argument.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Kept so tearDown can put it back after appUseIsTrackedWithItsTimes swaps in a no-op handler.
     */
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() = Thread.setDefaultUncaughtExceptionHandler(handler)

    @Test
    fun memoryUsageIsShownInWholeMegabytes() {
        val mb = 1024L * 1024
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = 4096 * mb; availMem = 1024 * mb + 5 })
        // Whole megabytes, rounded down: used is 4096 MB minus (1024 MB + 5 bytes), which is 5
        // bytes short of 3072 MB, so 3071. The 5 spare bytes of available memory drop off, leaving
        // 1024.
        assertEquals("总内存:4096MB\n已使用内存:3071MB\n可用内存:1024MB", AppHelper.getMemoryUsageText(app))
    }

    @Test
    fun savedDeviceIdsAreRestoredAndAMissingOaidAsksForMore() {
        CoreMMKV.mmkv.encode("localDeviceId", "dev-1")
        CoreMMKV.mmkv.encode("localAndroidId", "and-1")
        CoreMMKV.mmkv.encode("localMacAddress", "mac-1")
        CoreMMKV.mmkv.encode("oaid", "oaid-1")
        // When all four saved ids are present, they are restored and the call returns false.
        assertFalse(PermissionBootstrap.initDeviceIds())
        assertEquals(listOf("dev-1", "and-1", "mac-1", "oaid-1"),
            listOf(DeviceInfo.getDeviceId(), DeviceInfo.getAndroidId(), DeviceInfo.getMac(), Common.headers["oaid"]))

        CoreMMKV.mmkv.encode("oaid", "")
        // An empty saved oaid turns the result to true.
        assertTrue(PermissionBootstrap.initDeviceIds())
    }

    @Test
    fun appUseIsTrackedWithItsTimes() {
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> } // analytics start Bugly, which ends a process with no handler
        val events = trackedEvents()
        AnalyticsEvents.trackAppUse(1000, 61000, 60)
        // Tracking is delivered asynchronously, so this polls before reading the payload.
        assertTrue(waitFor { events.any { it.first == "AppUse" } })
        val sent = events.first { it.first == "AppUse" }.second
        assertEquals(listOf(1000L, 61000L, 60L, "kljyds"),
            listOf(sent.getLong("begin_time"), sent.getLong("end_time"), sent.getLong("minus"), sent.getString("product")))
    }
}
