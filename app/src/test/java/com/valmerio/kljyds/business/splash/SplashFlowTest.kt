package com.valmerio.kljyds.business.splash

import adsdk.manager.AdSdkManager
import adsdk.trackedEvents
import adsdk.waitFor
import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Looper
import android.os.Process
import com.mivono.data_core.share.CoreMMKV
import java.time.Duration
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.core.AppHelper
import com.valmerio.kljyds.R
import com.valmerio.kljyds.common.component.WebFragment
import com.valmerio.kljyds.entity.PkgConfig
import com.valmerio.kljyds.global.GlobalInstance
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** In the start test's sandbox (native graphics): the app's statics these runs leave stay away from other tests. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashFlowTest {
    /**
     * Shared by every test in the class, so a setting one test changes stays in force for the next
     * unless resetBackend puts it back.
     */
    private val backend = AppDriver.backend

    /** Puts the stand-in's config back as the other tests expect it. */
    @After
    fun resetBackend() = with(backend) {
        failPaths.clear()
        review = false
        adsOn = false
        splashSlot = "1001"
        forceLocation = false
    }

    @Test
    fun consentIsAskedOnceAndRefusingEndsTheApp() {
        // A plain launch() starts fresh and shows the consent popup; launch(fresh = false) keeps
        // what was stored, so an agreed consent is not asked again.
        AppDriver.launch()
        AppDriver.click(R.id.tvAgree)
        assertTrue(AppHelper.isAgreed())
        AppDriver.launch(fresh = false)
        assertFalse(AppDriver.fragment() is PopupAgreement)

        // A fresh launch clears the stored consent, so it is asked again and can be refused.
        AppDriver.launch()
        AppDriver.click(R.id.tvUnAgree)
        assertFalse(AppHelper.isAgreed())
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun consentLinksOpenTheirPagesFromTheAssets() {
        AppDriver.launch()
        // The second clickable span of the consent text opens the privacy page.
        val tip = AppDriver.top.findViewById<TextView>(R.id.tv_tip)!!
        (tip.text as Spanned).getSpans(0, tip.text.length, ClickableSpan::class.java)[1].onClick(tip)
        AppDriver.settle()
        val web = (AppDriver.fragment() as WebFragment).binding.webView
        assertTrue("隐私政策" in AppDriver.texts())
        // Offline, the page is loaded from the app's assets.
        AppDriver.offline(web)
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("file:////android_asset/web/privacy.html"))
    }

    @Test
    fun configIsSavedAndTheGameConfigLeadsToSignIn() {
        AppDriver.launch()
        AppDriver.click(R.id.tvAgree)
        assertNotNull(GlobalInstance.getCommonConfig())
        assertTrue(AppDriver.fragment() is LoginFragment)
    }

    @Test
    fun aFailedRequestIsRetriedFromItsDialogAndA401AsksToRetry() {
        AppDriver.launch()
        // A path mapped here answers with that HTTP status until it is cleared.
        val failing = backend.failPaths
        failing["user/pkgConfig"] = 500
        AppDriver.click(R.id.tvAgree)
        failing.clear()
        // the common config fails next, then the package's is down again: the retry asks for the one that failed last
        failing["config"] = 500
        retry()
        failing.clear()
        failing["user/pkgConfig"] = 500
        retry()
        failing.clear()
        assertTrue(AppDriver.fragment() is LoginFragment)
        // the 401 event goes with the permission step, which a config under review leads to
        val events = trackedEvents()
        backend.review = true
        // Marks the permissions as just asked, so the review config's permission step goes on
        // without a request.
        askedLately()
        failing["config"] = 401
        AppDriver.launch(fresh = false)
        failing.clear()
        assertTrue((AppDriver.top as SplashActivity).tokenExpired)
        retry()
        assertTrue(AppDriver.fragment() is LoginFragment)
        fun sent() = events.filter { it.first == "eruser" }.map { it.second.optString("extend1") }
        // Waits for the first event, settles, then checks that exactly one was sent and that it is
        // the 401.
        assertTrue(waitFor { sent().isNotEmpty() })
        AppDriver.settle()
        assertEquals(listOf("401"), sent())
    }

    @Test
    fun theConfigsPermissionsAreAskedADenialIsRememberedTwoDaysAndModulesStartAfter() {
        backend.review = true
        // Zero means never asked, so this start asks for the location permission.
        CoreMMKV.mmkv.encode("lastRequestLocation", 0L)
        AppDriver.launch()
        AppDriver.click(R.id.tvAgree)
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), answer(grant = false))
        assertTrue(AppDriver.fragment() is LoginFragment)
        val reports = backend.users.getValue(GlobalInstance.getAccessKey()!!).reports
        assertFalse("report/location" in reports)
        // not asked again within two days; with ads off (the ad core on, as in a new process) no ad: straight on
        AdSdkManager.getInstance().setAdEnabled(true)
        val splash = AppDriver.launch(fresh = false) as SplashActivity
        assertNull(shadowOf(splash).lastRequestedPermission)
        assertEquals(0, splash.binding.frameLayout.childCount)
        assertTrue(AppDriver.fragment() is LoginFragment)
        // two days on it is asked again; granted, the location is read and reported
        CoreMMKV.mmkv.encode("lastRequestLocation", System.currentTimeMillis() - 2 * 24 * 3600_000L)
        // Zero marks no upload today, so a granted permission leads to a location report.
        CoreMMKV.mmkv.encode("lbsUploadDay", 0)
        AppDriver.launch(fresh = false)
        answer(grant = true)
        val location = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(location).simulateLocation(Location(LocationManager.GPS_PROVIDER))
        assertTrue(waitFor { "report/location" in reports })
    }

    @Test
    fun aForcedPermissionIsAskedAgainWhileItCanBeExplainedElseTheSettingsOpen() {
        backend.review = true
        backend.forceLocation = true
        AppDriver.launch()
        AppDriver.click(R.id.tvAgree)
        val location = Manifest.permission.ACCESS_FINE_LOCATION
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // While a rationale can be shown, a denial is answered with a new request.
        packages.setShouldShowRequestPermissionRationale(location, true)
        val first = shadowOf(AppDriver.top).lastRequestedPermission
        answer(grant = false)
        assertNotSame(first, shadowOf(AppDriver.top).lastRequestedPermission)
        // With no rationale left, a denial opens the app's system settings and the splash stays
        // short of sign-in.
        packages.setShouldShowRequestPermissionRationale(location, false)
        assertEquals(listOf(location), answer(grant = false))
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", AppDriver.others.last().action)
        assertFalse(AppDriver.fragment() is LoginFragment)
    }

    @Test
    fun theSplashAdShowsInItsContainerAndHomeFollowsWhenItClosesOrFails() {
        backend.review = true
        backend.adsOn = true
        askedLately()
        AppDriver.launch()
        AppDriver.click(R.id.tvAgree)
        // a first start skips the ad: the next one shows it
        val splash = AppDriver.launch(fresh = false) as SplashActivity
        assertEquals(1, splash.binding.frameLayout.childCount)
        assertFalse(AppDriver.fragment() is LoginFragment)
        // Five seconds on the main looper let the ad finish, after which home follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        AppDriver.settle()
        assertTrue(AppDriver.fragment() is LoginFragment)
        // a slot that no loader serves fails at once: home follows without the ad
        backend.splashSlot = "1002"
        val next = AppDriver.launch(fresh = false) as SplashActivity
        assertEquals(0, next.binding.frameLayout.childCount)
        assertTrue(AppDriver.fragment() is LoginFragment)
        // a config without a splash slot: home follows as well
        backend.splashSlot = null
        AppDriver.launch(fresh = false)
        assertTrue(AppDriver.fragment() is LoginFragment)
    }

    /** The permissions were asked a moment ago: the start does not ask again. */
    private fun askedLately() = CoreMMKV.mmkv.encode("lastRequestLocation", System.currentTimeMillis())

    /** Answers the splash's permission request as the system would; returns what was asked. */
    private fun answer(grant: Boolean): List<String> {
        val splash = AppDriver.top
        val request = shadowOf(splash).lastRequestedPermission!!
        val asked = request.requestedPermissions
        // Only a grant changes the app's granted set; a denial leaves it as it was.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Without this, the activity takes a request as still pending and answers the next one at
        // once with empty results.
        ReflectionHelpers.setField(splash, "mHasCurrentPermissionsRequest", false) // as the system's answer does
        splash.onRequestPermissionsResult(request.requestCode, asked, IntArray(asked.size) { result })
        AppDriver.settle()
        return asked.toList()
    }

    private fun retry() {
        // The latest dialog must be the failure dialog still on screen; its positive button
        // repeats the request.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.settle()
    }

    @Test
    fun signInWithWeChatLeadsHomeAndTheNextStartGoesStraightThere() {
        AppDriver.launch()
        AppDriver.click(R.id.tvAgree)
        // With the checkbox unchecked, the agree button leaves the user on the sign-in page.
        AppDriver.click(R.id.login_agree)
        assertTrue(AppDriver.fragment() is LoginFragment)
        AppDriver.click(R.id.checkbox)
        AppDriver.click(R.id.login_agree)
        assertEquals("AppActivity", AppDriver.top.javaClass.simpleName)
        assertTrue(GlobalInstance.isLoggedIn())
        // A signed-in user starts straight in the game shell.
        AppDriver.launch(fresh = false)
        assertEquals("AppActivity", AppDriver.top.javaClass.simpleName)
        // the online report runs from the game shell's start
        val user = backend.users.getValue(GlobalInstance.getAccessKey()!!)
        assertTrue(user.onlineReports > 0)
    }

    @Test
    fun underAReviewChannelTheSkipEntryLeadsHome() {
        AppDriver.launch()
        AppDriver.click(R.id.tvAgree)
        // A review-channel config turns the splash icon into a skip entry.
        GlobalInstance.savePkgConfig(PkgConfig(needLogin = true, adDisabled = true, reviewChannel = true))
        AppDriver.launch(fresh = false)
        AppDriver.click(R.id.iv_icon)
        assertEquals("AppActivity", AppDriver.top.javaClass.simpleName)
    }

    @Test
    fun theMusicPlaysAgainWhenTheSplashIsLeftAndReturnedTo() {
        val splash = AppDriver.launch()
        // bgm is a lazy property; its delegate field holds the player the splash created.
        val bgm = ReflectionHelpers.getField<Lazy<MediaPlayer>>(splash, "bgm\$delegate").value
        assertTrue(bgm.isPlaying)
        // as the platform's player: a call that its state does not allow is an error
        shadowOf(bgm).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
        // A full leave-and-return cycle; under EMULATE, any call the player's state does not allow
        // fails here.
        AppDriver.controllers.getValue(splash).pause().stop().restart().start().resume()
        assertTrue(bgm.isPlaying)
    }

    @Test
    fun aLockedUserUnderReviewReachesTheMarket() {
        // The market mode's config leads to MarketActivity once consent is given.
        AppDriver.launch("market")
        AppDriver.click(R.id.tvAgree)
        assertEquals("MarketActivity", AppDriver.top.javaClass.simpleName)
    }

    @Test
    fun backClosesTheTopPageFirstThenLeavesOnASecondPress() {
        val splash = AppDriver.launch()
        // The first back press only closes the consent popup.
        splash.onBackPressed()
        AppDriver.settle()
        assertFalse(AppDriver.fragment() is PopupAgreement)
        // The second press only warns with a toast; the third finishes the splash.
        splash.onBackPressed()
        assertEquals(splash.getString(R.string.press_quit), (ShadowToast.getLatestToast().view as TextView).text.toString())
        assertFalse(splash.isFinishing)
        splash.onBackPressed()
        assertTrue(splash.isFinishing)
    }
}
