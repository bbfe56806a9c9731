package com.elravo.sdk.business.exception

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.elravo.api.delegate.IExceptionHandlerCallback
import com.elravo.logger.NHLogger
import com.elravo.logger.itrace.Configure
import com.elravo.sdk.business.engine.AdEngine
import com.elravo.sdk.service.ServiceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ExceptionPoliciesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val original = Thread.getDefaultUncaughtExceptionHandler()
    private val passedOn = mutableListOf<Throwable>()
    private val settings get() = ServiceManager.getInstance().settings

    @Before
    fun setUp() {
        // Set before the engine starts. The handler it installs passes crashes it does not swallow
        // on to this recorder.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> passedOn += e }
        AdEngine.init(app)
    }

    @After
    fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(original)
        // Interception is a process-wide setting, so it is turned off for the next test.
        Configure.get().outerSettings.isExceptionInterceptEnabled = false
        ServiceManager.getInstance().shellGlobalConfig.exceptionHandlerCallback = null
    }

    private fun crash(vararg frames: String): Throwable {
        val e = RuntimeException("boom")
        e.stackTrace = frames.map { StackTraceElement(it.substringBefore('#'), it.substringAfter('#'), null, 1) }.toTypedArray()
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), e)
        return e
    }

    /**
     * One exception report is one log line under the logger's tag starting with "exception:".
     */
    private fun sent() = ShadowLog.getLogsForTag(NHLogger.TAG).count { it.msg.startsWith("exception:") }

    /**
     * One whitelist policy: mode, max_index, and for each frame its class, method and frame_index.
     */
    private fun rule(mode: Int, vararg frames: Pair<String, Int>, maxIndex: Int = 10) =
        """{"mode":$mode,"max_index":$maxIndex,"elements":[""" + frames.joinToString(",") { (f, i) ->
            """{"clz_name":"${f.substringBefore('#')}","method_name":"${f.substringAfter('#')}","frame_index":$i}"""
        } + "]}"

    @Test
    fun policiesMatchAndHandleThroughTheHandler() {
        var splash = false
        ServiceManager.getInstance().shellGlobalConfig.exceptionHandlerCallback = object : IExceptionHandlerCallback {
            override fun tobeClearedCaches() = listOf("splash_cache")
            override fun isSplashShowing() = splash
        }
        settings.putString("nhlog_excep_whitelist", "[" + rule(0, "a.B#m" to 1) + "]")
        // Frame 1 is a.B#m, as the mode-0 rule asks. The crash is swallowed and reported once.
        crash("x.Y#z", "a.B#m")
        assertEquals(0, passedOn.size)
        assertEquals(1, sent())

        Configure.get().outerSettings.isExceptionInterceptEnabled = true
        // Neither of the next two crashes matches the whitelist. Both reach the recorder, but only
        // one more report is logged.
        val intercepted = crash("com.noah.Ad#load", "x.Y#z")
        crash("x.Y#z")
        assertEquals(2, sent())
        assertEquals(2, passedOn.size)

        splash = true
        val cache = File(app.applicationInfo.dataDir, "splash_cache").apply { writeText("x") }
        // While the splash shows, a crash clears the saved whitelist and deletes the cache files
        // the callback lists under the data dir. It is still passed on.
        crash("x.Y#z")
        assertNull(settings.getString("nhlog_excep_whitelist", null))
        assertFalse(cache.exists())
        assertEquals(3, passedOn.size)
        // The first crash passed on is the intercepted one itself.
        assertEquals(intercepted, passedOn[0])
    }

    @Test
    fun containsRuleNeedsEveryFrameInOrder() {
        settings.putString("nhlog_excep_whitelist", "[" + rule(1, "a.B#m" to 0, "c.D#n" to 1) + "]")
        // Only a.B#m is present, and in the next crash the frames come in the wrong order. Both
        // are passed on.
        crash("a.B#m", "x.Y#z")
        crash("c.D#n", "a.B#m")
        assertEquals(2, passedOn.size)
        // c.D#n sits at index 2, not 1, yet this crash is swallowed. Mode 1 needs the frames
        // present in order, not at their exact indexes.
        crash("a.B#m", "x.Y#z", "c.D#n")
        assertEquals(2, passedOn.size)
    }

    @Test
    fun outOfRangeFrameIndexDoesNotEndTheCheck() {
        // The first rule asks for frame 9 of a two-frame trace. It does not match, and the second
        // rule is still tried and swallows the crash.
        settings.putString("nhlog_excep_whitelist", "[" + rule(0, "a.B#m" to 9) + "," + rule(0, "a.B#m" to 0) + "]")
        crash("a.B#m", "x.Y#z")
        assertEquals(0, passedOn.size)
    }
}
