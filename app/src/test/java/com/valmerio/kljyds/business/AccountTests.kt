package com.valmerio.kljyds.business

import android.os.Looper
import java.time.Duration
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mivono.data_core.helper.NetHelper
import com.mivono.data_core.model.ApiResponse
import com.valmerio.kljyds.business.splash.AppDriver
import com.valmerio.kljyds.global.GlobalInstance
import kotlinx.coroutines.runBlocking
import org.cocos2dx.javascript.AppActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import t6.ApiService
import t6.ServiceLocator

/** Shared by the account screens' tests: a visitor signed in on the shell's backend stand-in, the game shell, taps and waits. */
object AccountTests {
    /** A new visitor signed in on the stand-in, then the game shell, as the splash leaves them. */
    fun openShell(): AppActivity {
        // Clears click bookkeeping left by earlier tests before the new shell starts.
        AppDriver.resetClicks()
        signIn()
        shell = Robolectric.buildActivity(AppActivity::class.java).setup()
        return shell.get()
    }

    /** The shell's controller, to take it away and back as the system does. */
    lateinit var shell: ActivityController<AppActivity>

    fun signIn() {
        AppDriver.backend.mode = "game"
        // The access key is stored before the shell is built, so the shell starts signed in.
        GlobalInstance.saveAccessKey(runBlocking { NetHelper.request { ServiceLocator.user.visitorLogin(emptyMap()) } })
    }

    fun <T> request(call: suspend ApiService.() -> ApiResponse<T>): T = runBlocking { NetHelper.request { ServiceLocator.get().call() } }

    /** The game's bridge call, then the page on top. */
    fun AppActivity.call(function: String, params: String? = null): Fragment {
        AppActivity.callNative(function, params)
        idle()
        // Throws if the bridge call opened no page.
        return currentFragment!!
    }

    /** A tap, a second after the last, so no fast-click guard drops it. */
    fun tap(view: View) {
        // Under Robolectric this moves the simulated clock instead of waiting.
        SystemClock.sleep(1000)
        view.performClick()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, while the app's requests come back. */
    fun waitFor(done: () -> Boolean) {
        // 500 rounds of 20 ms looper time and 10 ms real time: 10 s simulated, about 5 s real,
        // then it fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Null when no toast has shown or its view is not a TextView.
     */
    fun toast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()
}
