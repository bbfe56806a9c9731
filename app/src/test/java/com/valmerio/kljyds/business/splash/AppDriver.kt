package com.valmerio.kljyds.business.splash

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.mivono.common.ClickUtils
import com.mivono.data_core.helper.NetHelper
import com.mivono.data_core.share.CoreMMKV
import com.valmerio.kljyds.global.GlobalInstance
import java.io.File
import okhttp3.OkHttpClient
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer

/** Runs the app as a user would: from the launcher, against the backend stand-in on loopback. */
object AppDriver {
    /** One stand-in for the JVM: the app's HTTP client keeps the first address it is given. */
    val backend: BackendServer by lazy {
        BackendServer().start().also { System.setProperty(NetHelper.BACKEND, "http://127.0.0.1:${it.port}") }
    }
    val activities = mutableListOf<Activity>()

    /** The started activities' controllers, to take one away and back as the system does. */
    val controllers = mutableMapOf<Activity, ActivityController<Activity>>()

    /** What the app started outside itself (share sheets, WeChat, the browser). */
    val others = mutableListOf<Intent>()
    val top: Activity get() = activities.last { !it.isFinishing && !it.isDestroyed }

    /** Tests share the app's statics while each starts the clock anew: the double-tap guard forgets its last tap. */
    fun resetClicks() = ClickUtils::class.java.getDeclaredField("lastClick").run {
        isAccessible = true
        setLong(ClickUtils, 0L)
    }

    /** A first start: no consent, no sign-in; the stand-in serves [mode]'s config. */
    fun launch(mode: String = "game", fresh: Boolean = true): Activity {
        backend.mode = mode
        resetClicks()
        SplashActivity.cancelTimer()
        // the splash's music: the player stand-in plays any source for a minute
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        if (fresh) {
            GlobalInstance.logout()
            listOf("keyAgree", "isLockUser").forEach { CoreMMKV.mmkv.encode(it, false) }
        }
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        start(launcher.setClassName(info.packageName, info.name))
        settle()
        return top
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers[controller.get()] = controller
        activities += controller.get()
    }

    /** Starts the activities the app asked for (its own only), as the system would. */
    private fun follow() {
        val shadow = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val next = shadow.nextStartedActivity ?: return
            if (next.component?.packageName == RuntimeEnvironment.getApplication().packageName) start(next) else others += next
        }
    }

    /** Runs the main looper (and lets background work finish) until the screen stays the same for a while. */
    fun settle(maxMs: Long = 30_000) {
        val end = System.currentTimeMillis() + maxMs
        var last = ""
        var stable = 0
        while (stable < 25 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            follow()
            Thread.sleep(60)
            val now = activities.joinToString { "$it${it.isFinishing}" } + texts()
            if (now == last && !busy()) stable++ else stable = 0
            last = now
        }
    }

    /** Whether a request of the app is on its way (the app's HTTP client, once made). */
    private fun busy(): Boolean {
        val lazy = NetHelper::class.java.getDeclaredField("client\$delegate").apply { isAccessible = true }.get(NetHelper) as Lazy<*>
        return lazy.isInitialized() && (lazy.value as OkHttpClient).dispatcher().runningCallsCount() > 0
    }

    fun texts(activity: Activity = top): List<String> = mutableListOf<String>().also { collect(activity.window.decorView, it) }

    private fun collect(v: View, out: MutableList<String>) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    /** The page can't be had: the web view tells its client so, as it does when offline. */
    fun offline(web: WebView) {
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(shadowOf(web).lastLoadedUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(web).webViewClient.onReceivedError(web, request, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "offline"
        })
    }

    fun fragment() = (top as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull()

    fun click(id: Int) {
        top.findViewById<View>(id)!!.performClick()
        settle()
    }

    /** Prints what the screen shows and writes it as a PNG to [dir]. */
    fun report(name: String, dir: File) {
        val a = top
        println("== $name: ${a.javaClass.simpleName} ${fragment()?.javaClass?.simpleName.orEmpty()}")
        texts(a).forEach { println("   $it") }
        val view = a.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        dir.mkdirs()
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
