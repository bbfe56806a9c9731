package org.cocos2dx.javascript

import a7.AdManager
import adsdk.HitServer
import adsdk.trackedEvents
import adsdk.waitFor
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.core.PermissionBootstrap
import com.mivono.data_core.helper.NetHelper
import com.mivono.data_core.share.CoreMMKV
import com.sun.net.httpserver.HttpServer
import com.tencent.bugly.crashreport.CrashReport
import com.valmerio.kljyds.business.invite.InviteMoneyFragment
import com.valmerio.kljyds.business.profile.PopupLogout
import com.valmerio.kljyds.business.profile.ProfileFragment
import com.valmerio.kljyds.business.splash.AppDriver
import com.valmerio.kljyds.business.splash.LoginFragment
import com.valmerio.kljyds.business.splash.SplashActivity
import com.valmerio.kljyds.business.videogroup.FakeVideoFragment
import com.valmerio.kljyds.business.withdraw.FakeWithdrawFragment
import com.valmerio.kljyds.common.component.WebFragment
import com.valmerio.kljyds.global.GlobalInstance
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.cocos2dx.lib.Cocos2dxHelper
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowConnectivityManager
import t6.ServiceLocator

/** Its own sandbox (native graphics): the ad core it starts keeps per-process state that other tests start afresh. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameShellTest {
    private lateinit var app: AppActivity
    /**
     * Read again on each use, since the access key is set in open().
     */
    private val user get() = AppDriver.backend.users.getValue(GlobalInstance.getAccessKey()!!)

    @Before
    fun open() {
        // The backend is shared, so the mode is set before the visitor login that asks for its
        // config.
        AppDriver.backend.mode = "game"
        AppDriver.resetClicks()
        SplashActivity.cancelTimer()
        runBlocking {
            // A visitor login gives the access key that the calls below send.
            GlobalInstance.saveAccessKey(NetHelper.request { ServiceLocator.user.visitorLogin(mapOf()) })
            NetHelper.request { ServiceLocator.get().commonConfig() }.save()
        }
        // Cleared so told() returns only what this test sent.
        Cocos2dxJavascriptJavaBridge.evaluated.clear()
        // the device reads its network on the game's request: none here
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // Registered so AppDriver's top, texts and settle include the shell.
        AppDriver.activities += app
        AppDriver.settle()
    }

    private fun call(function: String, params: String? = null): Any? {
        // Runs the function and settles; the current fragment is whatever it opened, or null.
        AppActivity.callNative(function, params)
        AppDriver.settle()
        return app.currentFragment
    }

    /** What the game has been told, once the GL thread has run it. */
    private fun told(): String {
        // The GL thread runs its tasks in order, so once this one runs, everything queued before
        // it has reached the game.
        val done = CountDownLatch(1)
        Cocos2dxHelper.runOnGLThread { done.countDown() }
        // Waits five seconds at most, then returns what has been evaluated by then.
        done.await(5, TimeUnit.SECONDS)
        return Cocos2dxJavascriptJavaBridge.evaluated.joinToString("\n")
    }

    @Test
    fun opensCoveredChecksTheVersionAndHandlesAnExpiredToken() {
        assertTrue("加载中…" in AppDriver.texts(app))
        call("hideLoading")
        assertFalse("加载中…" in AppDriver.texts(app))
        // Above the app's version, so checkUpdate offers an upgrade.
        AppDriver.backend.latestVersion = "9.0.0"
        assertTrue(call("checkUpdate") is PopupUpgrade)
        // Back to the app's own version, so the later steps see no upgrade.
        AppDriver.backend.latestVersion = "1.0.2"
        assertTrue(call("tokenExpired") is LoginFragment)
        assertFalse(GlobalInstance.hasLoginToken())
    }

    @Test
    fun insertAndStaticAdsShowOverTheGame() {
        val hits = HitServer()
        try {
            AdManager.setAdEnabled(true, "test") // what the splash does when the config allows ads
            call("alertInsertAdNow")
            assertTrue(hits.await("\"ad_page\":\"insert\""))
            assertTrue("the game stays under the insert", "加载中…" in AppDriver.texts(app))
            call("alertStaticAd", """{"origin":"level","offsetRate":0.5}""")
            assertTrue(waitFor { hits.bodies.any { "\"ad_action\":\"show\"" in it && "\"ad_page\":\"level\"" in it } })
        } finally {
            hits.stop()
        }
    }

    @Test
    fun navigationFunctionsOpenTheirPages() {
        assertTrue(call("navigateAgreement") is WebFragment)
        val privacy = call("navigatePrivacy") as WebFragment
        assertTrue("Privacy.html" in privacy.requireArguments().getString("remoteUrl")!!)
        assertTrue(call("navigateProfile") is ProfileFragment)
        assertTrue(call("navigateInviteMoney") is InviteMoneyFragment)
        assertTrue(call("fakeWithdraw", """{"amount":500}""") is FakeWithdrawFragment)
        assertTrue(call("fakeVideo") is FakeVideoFragment)
        assertTrue(call("logout") is PopupLogout)
        call("navigateOnlineService")
        assertEquals("WebActivity", AppDriver.top.javaClass.simpleName)
        // the common headers follow the service link's own query
        val link = AppDriver.top.intent.getBundleExtra("keyOfBundle")!!.getString("linkUrl")!!
        // The link has its own query, so the headers follow it with "&".
        assertTrue(link, "&appVersion=1.0.2&os=android&" in link)
    }

    @Test
    fun aWatchedVideoIsRewardedByTheServer() {
        AdManager.setAdEnabled(true, "test")
        call("callNativeVideo", """{"origin":"level","position":1,"toast":{"text":""}}""")
        val answer = told()
        assertTrue(answer, "\"func\":\"callNativeVideo\"" in answer && "success" in answer)
        assertEquals(1, user.rewardsToday)
    }

    /** callNativeShare and callNativeShareMoments take one path, the target screen apart. */
    @Test
    fun sharingGoesToWeChatThenAnswersSuccess() {
        call("callNativeShare")
        val sent = AppDriver.others.last()
        // A chooser may wrap the share: the inner intent, or else the intent itself, must be
        // ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, (sent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: sent).action)
        // WeChat installed: its screens take the shares
        listOf("ShareImgUI", "ShareToTimeLineUI").forEach {
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.$it"))
        }
        call("callNativeShareMoments")
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", AppDriver.others.last().component!!.className)
        call("callNativeShareLevel", """{"levelImage":"/none.png","title":"第3关","levelName":"通关"}""")
        // The share text is the title and the level name joined by a space.
        assertEquals("第3关 通关", AppDriver.others.last().getStringExtra(Intent.EXTRA_TEXT))
        val answers = told()
        for (f in listOf("callNativeShare", "callNativeShareMoments", "callNativeShareLevel"))
            assertTrue(answers, """{"func":"$f","params":"success"}""" in answers)
    }

    /** Hits, analytics events, and a crash the game reports, which Bugly uploads to its server (loopback here) as cmd 830. */
    @Test
    fun reportsOfTheGameReachTheHitServerAndAnalytics() {
        val hits = HitServer()
        val crashUploads = CopyOnWriteArrayList<String>()
        val bugly = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Records the method, the cmd header and the body size; answers 500, since only the
            // upload itself is checked.
            createContext("/") { ex ->
                crashUploads += "${ex.requestMethod} ${ex.requestHeaders.getFirst("cmd")} ${ex.requestBody.readBytes().size}"
                ex.sendResponseHeaders(500, -1)
                ex.close()
            }
            start()
        }
        // Restored in finally, so the no-op handler does not outlive the test.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        try {
            Thread.setDefaultUncaughtExceptionHandler { _, _ -> } // analytics start Bugly, which ends a process with no handler
            CrashReport.setServerUrl("http://127.0.0.1:${bugly.address.port}/")
            ShadowConnectivityManager.reset() // Bugly uploads only on a network
            val events = trackedEvents()
            call("withdrawReport")
            assertTrue(hits.await("\"ad_action\":\"withdrawal\""))
            call("hitPage", """{"pageName":"Level"}""")
            call("hitClick", """{"elementPage":"Level","elementName":"Tip"}""")
            call("hitLevelPass", """{"level":3,"adCount":2,"mode":"hard"}""")
            fun tracked(event: String, vararg props: String) =
                waitFor { events.any { (name, sent) -> name == event && props.all { p -> p in sent.toString() } } }
            assertTrue(events.toString(), tracked("AppPageView", "\"page_name\":\"Level\""))
            assertTrue(events.toString(), tracked("AppClick", "\"element_page\":\"Level\"", "\"element_name\":\"Tip\""))
            assertTrue(events.toString(), tracked("LevelPass", "\"extend1\":3", "\"extend2\":2", "\"extend3\":\"hard\""))
            call("cocosCrash", """{"exception":"TypeError","msg":"level is undefined"}""")
            // A POST with cmd 830 and a non-empty body is the crash upload.
            assertTrue(crashUploads.toString(), waitFor { crashUploads.any { it.startsWith("POST 830 ") && !it.endsWith(" 0") } })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
            bugly.stop(0)
            hits.stop()
        }
    }

    @Test
    fun theVoiceSwitchReachesTheGameOnItsGlThread() {
        CoreMMKV.mmkv.encode("gameVoice", true)
        val profile = call("navigateProfile") as ProfileFragment
        val frame = CountDownLatch(1)
        // Holds the GL thread, so the toggle the click below queues cannot run yet.
        Cocos2dxHelper.runOnGLThread { frame.await() } // the engine is busy with a frame
        profile.binding().gameVoiceCheckBox.performClick()
        assertFalse(Cocos2dxJavascriptJavaBridge.evaluated.any { "gameVoiceToggle" in it })
        frame.countDown()
        assertTrue(told().contains("""{"func":"gameVoiceToggle","params":{"open":false}}"""))
    }

    @Test
    fun deviceFunctionsHonourTheirSettings() {
        val vibrator = shadowOf(app.getSystemService(android.os.Vibrator::class.java)!!)
        CoreMMKV.mmkv.encode("gameVibrate", false)
        AppActivity.callNative("startVibrate", null)
        assertFalse(vibrator.isVibrating)
        CoreMMKV.mmkv.encode("gameVibrate", true)
        AppActivity.callNative("startVibrate", null)
        assertTrue(vibrator.isVibrating)
        call("copyQQToClipboard", """{"qq":"12345"}""")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("12345", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // A file in the cache directory must be gone after clearCache.
        val cached = File(app.cacheDir, "page.html").apply { writeText("x") }
        call("clearCache")
        assertFalse(cached.exists())
    }

    @Test
    fun immediateFunctionsAnswerAtOnce() {
        val info = JSONObject(AppActivity.callNativeImmediately("listDeviceInfo", null)!!)
        assertEquals("com.valmerio.kljyds", info.getString("pkg"))
        assertEquals(GlobalInstance.getAccessKey(), info.getString("accessKey"))
        assertEquals("""{"blackBox":""}""", AppActivity.callNativeImmediately("getBlackBox", null))
        GlobalInstance.user!!.apply { nickName = "玩家"; photoUrl = "http://127.0.0.1/a.png" }
        assertEquals("""{"nickname":"玩家","avatar":"http://127.0.0.1/a.png"}""", AppActivity.callNativeImmediately("listUserInfo", null))
        val sign = JSONObject(AppActivity.callNativeImmediately("getSign", """{"value":1,"reward":"2"}""")!!)
        // The sign is 64 characters long.
        assertEquals(64, sign.getString("sign").length)
    }

    @Test
    fun locationIsUploadedOnceADayAndReportsReachTheServer() {
        assertTrue("report/device" in user.reports)
        assertTrue(user.onlineReports > 0)
        // Zero marks no upload today, so the first location is uploaded.
        CoreMMKV.mmkv.encode("lbsUploadDay", 0)
        PermissionBootstrap.onLocation(0.0, 0.0, "310100", false)
        AppDriver.settle()
        // The city code reaches the game as a number, not a string.
        assertTrue(told().contains("""{"func":"updateCityCode","params":{"cityCode":310100}}"""))
        assertTrue("report/location" in user.reports)
        user.reports.clear()
        // A second location on the same day is not uploaded again.
        PermissionBootstrap.onLocation(0.0, 0.0, "310100", false)
        AppDriver.settle()
        assertFalse("report/location" in user.reports)
    }
}
