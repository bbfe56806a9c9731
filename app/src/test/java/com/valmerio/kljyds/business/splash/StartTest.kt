package com.valmerio.kljyds.business.splash

import com.valmerio.kljyds.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: the app from its launcher against the backend stand-in, printing each screen and writing it
 * as a PNG. Settings: kljyds.mode (game | market: the config the stand-in serves), kljyds.login (wechat | visitor:
 * how the sign-in page is answered), kljyds.out (the PNGs' folder, default target/start).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun startsAtConsentAndReachesHome() {
        val mode = System.getProperty("kljyds.mode", "game")
        val out = File(System.getProperty("kljyds.out", "target/start"))
        AppDriver.launch(mode)
        AppDriver.report("1-consent", out)
        assertTrue(AppDriver.fragment() is PopupAgreement)
        AppDriver.click(R.id.tvAgree)
        var step = 2
        // step < 5 caps sign-in at three rounds (steps 2 to 4), so a page that never signs in
        // cannot loop forever; the home PNG takes the next number.
        while (AppDriver.fragment() is LoginFragment && step < 5) {
            AppDriver.report("${step++}-sign-in", out)
            // Any other value, or none, signs in through the checkbox and the agree button.
            if (System.getProperty("kljyds.login") == "visitor") {
                AppDriver.click(R.id.tv_visitor_login)
            } else {
                AppDriver.click(R.id.checkbox)
                AppDriver.click(R.id.login_agree)
            }
        }
        AppDriver.report("$step-home", out)
        val home = if (mode == "market") "MarketActivity" else "AppActivity"
        assertEquals(home, AppDriver.top.javaClass.simpleName)
    }
}
