package com.valmerio.kljyds.business.splash

import android.os.Process
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.core.AppHelper
import com.valmerio.kljyds.R
import com.valmerio.kljyds.common.component.WebFragment
import com.valmerio.kljyds.global.GlobalInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast

/** In the start test's sandbox (native graphics): the app's statics these runs leave stay away from other tests. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashFlowTest {
    @Test
    fun consentIsAskedOnceAndRefusingEndsTheApp() {
        AppDriver.launch()
        AppDriver.click(R.id.tvAgree)
        assertTrue(AppHelper.isAgreed())
        AppDriver.launch(fresh = false)
        assertFalse(AppDriver.fragment() is PopupAgreement)

        AppDriver.launch()
        AppDriver.click(R.id.tvUnAgree)
        assertFalse(AppHelper.isAgreed())
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun consentLinksOpenTheirPagesFromTheAssets() {
        AppDriver.launch()
        val tip = AppDriver.top.findViewById<TextView>(R.id.tv_tip)!!
        (tip.text as Spanned).getSpans(0, tip.text.length, ClickableSpan::class.java)[1].onClick(tip)
        AppDriver.settle()
        val web = (AppDriver.fragment() as WebFragment).binding.webView
        assertTrue("隐私政策" in AppDriver.texts())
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
        val failing = AppDriver.backend.failPaths
        try {
            failing["user/pkgConfig"] = 500
            AppDriver.click(R.id.tvAgree)
            failing.clear()
            retry()
            assertTrue(AppDriver.fragment() is LoginFragment)
            failing["config"] = 401
            AppDriver.launch(fresh = false)
            failing.clear()
            assertTrue((AppDriver.top as SplashActivity).tokenExpired)
            retry()
            assertTrue(AppDriver.fragment() is LoginFragment)
        } finally {
            failing.clear()
        }
    }

    private fun retry() {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.settle()
    }

    @Test
    fun signInWithWeChatLeadsHomeAndTheNextStartGoesStraightThere() {
        AppDriver.launch()
        AppDriver.click(R.id.tvAgree)
        AppDriver.click(R.id.login_agree)
        assertTrue(AppDriver.fragment() is LoginFragment)
        AppDriver.click(R.id.checkbox)
        AppDriver.click(R.id.login_agree)
        assertEquals("AppActivity", AppDriver.top.javaClass.simpleName)
        assertTrue(GlobalInstance.isLoggedIn())
        AppDriver.launch(fresh = false)
        assertEquals("AppActivity", AppDriver.top.javaClass.simpleName)
        // the online report runs from the game shell's start
        val user = AppDriver.backend.users.getValue(GlobalInstance.getAccessKey()!!)
        assertTrue(user.onlineReports > 0)
    }

    @Test
    fun aLockedUserUnderReviewReachesTheMarket() {
        AppDriver.launch("market")
        AppDriver.click(R.id.tvAgree)
        assertEquals("MarketActivity", AppDriver.top.javaClass.simpleName)
    }

    @Test
    fun backClosesTheTopPageFirstThenLeavesOnASecondPress() {
        val splash = AppDriver.launch()
        splash.onBackPressed()
        AppDriver.settle()
        assertFalse(AppDriver.fragment() is PopupAgreement)
        splash.onBackPressed()
        assertEquals(splash.getString(R.string.press_quit), (ShadowToast.getLatestToast().view as TextView).text.toString())
        assertFalse(splash.isFinishing)
        splash.onBackPressed()
        assertTrue(splash.isFinishing)
    }
}
