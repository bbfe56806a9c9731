package adsdk

import com.tencent.bugly.crashreport.CrashReport
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CrashReporterTest {
    private val server = HitServer()
    /**
     * Saved before any test changes it, and put back in tearDown.
     */
    private val before = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() {
        server.stop()
        Thread.setDefaultUncaughtExceptionHandler(before)
    }

    @Test
    fun anUncaughtCrashIsReportedThroughTheCallback() {
        // Bugly hands the crash on to the handler it found; with none it ends the process.
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        CrashReporter.init(RuntimeEnvironment.getApplication(), "900000000")
        CrashReport.startCrashReport() // Bugly starts once per sandbox: an earlier test may have started it
        // Thrown on a thread of its own, so the test's thread keeps running.
        Thread { throw IllegalStateException("boom") }.start()
        // Only the start of the body is matched, so more properties may follow msg.
        assertTrue(server.await("{\"event\":\"AppCrash\",\"properties\":{\"crash_type\":0,\"msg\":\"boom\""))
    }
}
