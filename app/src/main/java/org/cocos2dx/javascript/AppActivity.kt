package org.cocos2dx.javascript

import adhelper.AdHelper
import adsdk.listener.AdLoadListener
import adsdk.manager.AdSdkManager
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.core.AppHelper
import app.core.PermissionBootstrap
import com.mivono.data_core.helper.NetHelper
import com.mivono.utils.Toast
import kotlinx.coroutines.launch
import t6.ServiceLocator
import com.meltezo.adsdkgroup.model.CAdData
import com.mivono.base.ui.NoBindActivity
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.valmerio.kljyds.business.splash.LoginFragment
import com.valmerio.kljyds.business.splash.SplashActivity
import com.valmerio.kljyds.business.withdraw.FakeWithdrawFragment
import com.valmerio.kljyds.global.GlobalInstance
import org.cocos2dx.javascript.bridge.EventHandler
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import org.cocos2dx.lib.Cocos2dxHelper
import realname.check.RealNameChecker

/**
 * The game shell. The game (on the Cocos engine) calls the app through the static [callNative] and
 * [callNativeImmediately]; the app answers on the engine's GL thread ([runOnGLThread]). Until the game says
 * `hideLoading` a cover lies over it.
 */
class AppActivity : NoBindActivity() {
    private lateinit var cover: TextView
    private lateinit var staticAd: FrameLayout
    private lateinit var insertAd: FrameLayout
    private var lastInsertAd = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppActivityObserver.cocosActivity = this
        val root = FrameLayout(this)
        staticAd = FrameLayout(this)
        insertAd = FrameLayout(this)
        cover = TextView(this).apply {
            text = "加载中…"
            gravity = Gravity.CENTER
            setBackgroundColor(Color.BLACK)
            setTextColor(Color.WHITE)
        }
        root.addView(staticAd, FrameLayout.LayoutParams(0, 0))
        root.addView(cover, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        root.addView(insertAd, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        setContentView(root)
        PermissionBootstrap.initOaid(this) { SplashActivity.startOnlineReport() }
        RealNameChecker.queryRealNameStatus(this)
    }

    override fun onDestroy() {
        if (AppActivityObserver.cocosActivity === this) AppActivityObserver.cocosActivity = null
        SplashActivity.cancelTimer()
        super.onDestroy()
    }

    fun runOnGLThread(runnable: Runnable) = Cocos2dxHelper.runOnGLThread(runnable)

    fun hideCover() {
        cover.visibility = android.view.View.GONE
    }

    /** Offers the upgrade when the server has a newer version; [manual]: the user asked, so "none" is said too. */
    fun checkVersion(manual: Boolean) {
        lifecycleScope.launch {
            val info = runCatching { NetHelper.request { ServiceLocator.get().appVersion() } }.getOrNull()
            when {
                info != null && AppHelper.compareVersions(info.version, packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()) > 0 ->
                    navigateFragment(PopupUpgrade::class.java.name, { PopupUpgrade(info) })
                manual -> Toast.showText(if (info == null) "检查更新失败" else "已是最新版本")
            }
        }
    }

    /** An interstitial; unless [now], at most one per [INSERT_INTERVAL]. */
    fun showInsertAd(now: Boolean) {
        val time = System.currentTimeMillis()
        if (!now && time - lastInsertAd < INSERT_INTERVAL) return
        lastInsertAd = time
        loadAd(INSERT_AD, "insert", insertAd)
    }

    /** A banner of [width] x [height] px at [offsetRate] of the screen's height. */
    fun showStaticAd(width: Int, height: Int, origin: String, offsetRate: Float) {
        staticAd.removeAllViews()
        staticAd.layoutParams = FrameLayout.LayoutParams(width, height, Gravity.CENTER_HORIZONTAL).apply {
            topMargin = (resources.displayMetrics.heightPixels * offsetRate).toInt()
        }
        loadAd(STATIC_AD, origin, staticAd)
    }

    fun closeStaticAd() {
        staticAd.removeAllViews()
        staticAd.layoutParams = FrameLayout.LayoutParams(0, 0)
    }

    private fun loadAd(adId: Int, page: String, container: android.view.ViewGroup) {
        if (!AdSdkManager.getInstance().isAdEnabled) return
        AdSdkManager.getInstance().loadAd(this, AdHelper.request(adId, page, 0), object : AdLoadListener<CAdData> {
            override fun onAdLoad(ad: CAdData) = ad.show(this@AppActivity, container)
            override fun onAdFail(reason: String) {}
        })
    }

    /** The WeChat withdraw receipt for [amount]. */
    fun sendFakeWechatWithdraw(amount: Int) {
        navigateFragment(FakeWithdrawFragment::class.java.name, { FakeWithdrawFragment() },
            Bundle().apply { putString("keyAmount", amount.toString()) })
    }

    /** The sign-in is gone: the user signs in again, then the game starts over. */
    override fun handleTokenExpired() {
        GlobalInstance.clearSession()
        navigateFragment(LoginFragment::class.java.name, {
            LoginFragment { NativeCallCocosBridge.CallbackFunction().callGameReload() }
        })
    }

    companion object {
        private const val INSERT_AD = 1061
        private const val STATIC_AD = 1002
        private const val INSERT_INTERVAL = 60_000L

        /** The ad mode the game is told (0: the app's own ads). */
        @JvmField
        var dspModel = 0

        /** The game's JSON, whole numbers kept whole. */
        private val json = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

        @Suppress("UNCHECKED_CAST")
        private fun toMap(params: String?): Map<String, Any?>? =
            params?.takeIf { it.isNotBlank() }?.let { json.fromJson(it, Map::class.java) as Map<String, Any?> }

        /** The game's call [function] with JSON [params]; the answer comes back through the function's callback. */
        @JvmStatic
        fun callNative(function: String, params: String?) =
            EventHandler.onHandle(AppActivityObserver.cocosActivity, function, toMap(params),
                NativeCallCocosBridge.CallbackFunction(function))

        /** The game's call [function] that is answered at once. */
        @JvmStatic
        fun callNativeImmediately(function: String, params: String?): String? =
            EventHandler.onHandleImmediately(AppActivityObserver.cocosActivity, function, toMap(params))
    }
}
