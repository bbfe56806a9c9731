package com.valmerio.kljyds.business.splash

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.core.AppHelper
import app.core.PermissionBootstrap
import b7.AdSplashLoader
import c7.AdCallback
import com.mivono.base.ui.BaseFragment
import com.mivono.base.ui.VMActivity
import com.mivono.data_core.share.CoreMMKV
import com.mivono.device.DeviceInfo
import com.mivono.extension.navigateTo
import com.mivono.extension.showToastRes
import com.mivono.utils.Toast
import com.valmerio.kljyds.R
import com.valmerio.kljyds.application.App
import com.valmerio.kljyds.business.market.MarketActivity
import com.valmerio.kljyds.business.market.MarketAgreement
import com.valmerio.kljyds.databinding.ActivitySplashBinding
import com.valmerio.kljyds.global.GlobalInstance
import com.valmerio.kljyds.wxapi.WXPlatform
import e6.MarketLauncher
import app.analytics.AnalyticsEvents
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.timer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.cocos2dx.javascript.AppActivity
import app.util.launchDelayed
import s1.FlushHelper
import t1.EventBuilder
import u6.ReportManager
import v6.ResourceDimens
import v6.StartupLog
import a7.AdManager

class SplashActivity : VMActivity<ActivitySplashBinding, SplashViewModel>() {

    private var errorDialog: AlertDialog? = null

    private var isAdInited = false
    private var isInitAd = false

    /**
     * Companion state is shared by every SplashActivity instance, so one report timer serves the
     * whole process until cancelTimer() clears it.
     */
    companion object SplashTimerHelper {
        private var timer: Timer? = null

        fun cancelTimer() {
            timer?.cancel()
            timer = null
        }

        /**
         * 定时进行全局在线上报
         */
        fun startOnlineReport() {
            // Reporting starts only after OAID is initialized and a common config with
            // onlineReport enabled exists; otherwise this returns without scheduling.
            if (!PermissionBootstrap.oaidInitialized) return
            val cc = GlobalInstance.getCommonConfig() ?: return
            if (cc.onlineReport) {
                val lock = ReentrantLock()
                lock.lock()
                // The null check keeps a single timer, so repeated calls do not add a second
                // schedule.
                if (timer == null) {
                    timer = Timer("onlineReport", true)
                    // The first report runs after 100 ms, then every 1000 * 60 = 60000 ms (one
                    // minute), on a daemon thread.
                    timer?.schedule(OnlineReportTask(), 100L, 1000 * 60L)
                }
                lock.unlock()
            }
        }


        class OnlineReportTask : TimerTask() {

            override fun run() {
                // This runs on the timer thread, not the main thread.
                val tid = Thread.currentThread().id
                StartupLog.record("startGlobalReport() called : $tid")
                ReportManager.getApi().getTask().execute()
            }
        }
    }


    /**
     * The dialog is built once on first use. Retry repeats checkPkgConfig.
     */
    private val retryDialog: AlertDialog by lazy {
        AlertDialog.Builder(this)
            .setTitle(R.string.title_tips)
            .setMessage(R.string.retry_information)
            .setPositiveButton("重试") { _, _ ->
                viewModel.checkPkgConfig()
                retryDialog.dismiss()
            }
            .setNegativeButton("退出") { _, _ ->
                retryDialog.dismiss()
                killSelf()
            }
            .create()
    }

    var tokenExpired = false

    private val bgm: MediaPlayer by lazy {
        val player = MediaPlayer.create(this, R.raw.bgm)
        player.setVolume(0.8f, 0.8f)
        player
    }

    override val viewModelClass: Class<SplashViewModel>
        get() = SplashViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
        checkAgreement()
    }

    override fun onInit() {
        App.getAppState().setStartMode(1)
        StartupLog.record("正常启动")
        // 审核模式 隐藏logo图片
        if (GlobalInstance.isMarketMode()) {
            binding.splashImage.visibility = View.INVISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bgm.release()
    }

    override fun onResume() {
        super.onResume()
        if (!GlobalInstance.isInLockArea()) {
            bgm.start()
        }
    }

    override fun onStop() {
        super.onStop()
        bgm.pause()
    }

    override fun handleTokenExpired() {
        super.handleTokenExpired()
        retryDialog.show()
        // launchMain reads this flag, sends the "401" event once, then clears it.
        tokenExpired = true
    }

    /**
     * This also runs again from onNewIntent. A non-zero code from either agreement screen kills
     * the process. Zero stores the consent, then starts the flow.
     */
    private fun checkAgreement() {
        if (AppHelper.isAgreed()) {
            startFlow()
        } else if (GlobalInstance.isMarketMode()) {
            navigateFragment(MarketAgreement::class.java.name, {
                MarketAgreement { code ->
                    if (code != 0) {
                        killSelf()
                    } else {
                        AppHelper.markAgreed()
                        startFlow()
                    }
                }
            })
        } else {
            navigateFragment(PopupAgreement::class.java.name, {
                PopupAgreement { code ->
                    if (code != 0) {
                        killSelf()
                    } else {
                        AppHelper.markAgreed()
                        startFlow()
                    }
                }
            })
        }
    }

    private fun startFlow( isSplashAdShow: Boolean = true) {
        showLoading()
        WXPlatform.register(this)
        // A logged-in user goes straight home. Otherwise the config request waits for OAID init,
        // and with no login key the package config is checked first.
        if (GlobalInstance.isLoggedIn()) {
            viewModel.fetchVideoList()
            navigateHome()
        } else {
            PermissionBootstrap.initOaid(this) {
                val key = GlobalInstance.getLoginKey()
                if (key.isNullOrEmpty()) {
                    viewModel.checkPkgConfig()
                } else {
                    viewModel.fetchConfig()
                }
            }
        }
    }

    fun navigateHome(isSplashAdShow: Boolean = true, isCheckOrLocked: Boolean = false) {
        when {
            // Home opens directly when no splash ad is shown or login is not needed. Otherwise
            // LoginFragment opens home through its callback.
            !isSplashAdShow || !GlobalInstance.needsLogin() -> {
                StartupLog.log("SplashActivity.enterHome.realEnter")
                enterHome(isCheckOrLocked)
            }

            else -> {
                // 第一次进入的 每次都需要登录 登不登录 都启动主页面
                StartupLog.log("SplashActivity.enterHome.login")
                navigateFragment(LoginFragment::class.java.name, {
                    LoginFragment { enterHome(isCheckOrLocked) }
                })
            }
        }
    }

    fun handleNotification(intent: Intent?) {
        if (intent == null) return
        // 101 is the default when the extra is absent and records nothing. 5 counts as a remote
        // push, and every other value counts as a local push.
        val type = intent.getIntExtra("notification", 101)
        if (type != 101) {
            when (type) {
                5 -> {
                    AnalyticsEvents.trackAppPush("唤起", "远程推送", "")
                }

                else -> {
                    AnalyticsEvents.trackAppPush("唤起", "本地推送", "启动")
                }
            }
        }
    }

    private var lastBackPressTime = 0L




    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        checkAgreement()
    }

    private fun initAd() {
        synchronized(this) {
            StartupLog.log("SplashActivity.initAd.isInited=$isAdInited")
            // A second call, for example from another launchMain pass, only navigates home and
            // skips ad setup.
            if (isAdInited) {
                navigateHome()
                return
            }
            isAdInited = true
        }

        if (!GlobalInstance.isAdDisabled()) {
            val adConf =
                GlobalInstance.getCommonConfig()?.adConf()?.splash
            if (adConf == null) {
                Toast.showText("尚未配置开屏广告位，请检查配置~")
                navigateHome()
                return
            } else {
                AdManager.setAdEnabled(true, "SplashActivity")
            }
        }

        // isInitAd is set when accessKey emits, and in that case the splash ad is skipped.
        if (isInitAd) {
            navigateHome()
            return
        }

        // 设个定时器 防止广告超时
        val job = lifecycleScope.launch {
            delay(6600)
            navigateHome()
        }

        GlobalInstance.getCommonConfig()?.adConf()?.splash?.toInt()?.let { adsId ->
            AdSplashLoader.create(
                this, "Splash", 0, binding.frameLayout, adsId,
                SplashAdCallback(job, this)
            ).apply {
                setOnFailed {
                    job.cancel()
                    navigateHome()
                }
                setOnSuccess {
                    hideLoading()
                    job.cancel()
                    AnalyticsEvents.trackPageView("冷启动开屏广告")
                }
            }.load()
        }

        // This runs whether or not an ad load was started.
        viewModel.uploadRecentPkgs()

    }

    private fun observeViewModel() {
        viewModel.run {
            // Clearing old observers first means repeated calls do not register duplicate
            // observers on the same LiveData.
            accessKey.removeObservers(this@SplashActivity)
            config.removeObservers(this@SplashActivity)
            lockedState.removeObservers(this@SplashActivity)
            status.removeObservers(this@SplashActivity)
            accessKey.observe(this@SplashActivity) {
                isInitAd = true
                viewModel.fetchConfig()
            }
            // Outside market review this goes home. Under a lock check, the cached lock flag
            // decides between posting to lockedState and refreshing the access key. Otherwise it
            // goes through permissions and the ad.
            config.observe(this@SplashActivity) { cc ->
                cc.save()
                if (!cc.marketReview) {
                    navigateHome()
                } else if (GlobalInstance.needsLockCheck()) {
                    App.setLocked(CoreMMKV.mmkv.decodeBool("isLockUser", false))
                    if (App.isLocked()) {
                        this@SplashActivity.viewModel.lockedState.value = true
                    } else {
                        refreshAccessKey()
                    }
                } else {
                    launchMain()
                }
            }
            lockedState.observe(this@SplashActivity) { isLocked ->
                val localLock = "ks" == "vivo" &&
                        Build.MANUFACTURER != "vivo"
                // The flag is persisted so a later config pass can read it back through
                // decodeBool("isLockUser").
                CoreMMKV.mmkv.encode("isLockUser", isLocked || localLock)
                App.setLocked(isLocked || localLock)
                if (!bgm.isPlaying) {
                    bgm.start()
                }
                // Unlocked, in-lock-area or overseas users take the normal path. Others go home
                // with isCheckOrLocked = true, which in market mode opens MarketActivity.
                if (!isLocked || GlobalInstance.isInLockArea() || GlobalInstance.isOverseas()) {
                    launchMain()
                } else {
                    AnalyticsEvents.trackAppClick(
                        "lockQuery", "命中锁区"
                    )
                    navigateHome(GlobalInstance.isInLockArea(), true)
                }
            }
            status.observe(this@SplashActivity) { _ ->
                if (errorDialog == null) {
                    errorDialog = AlertDialog.Builder(this@SplashActivity)
                        .setTitle(R.string.title_tips)
                        .setMessage(R.string.error_dialog_message)
                        .setPositiveButton("重试") { _, _ ->
                            when (status.value) {
                                // The last failed request's code maps to the request to retry.
                                // Any other code only closes the dialog.
                                0 -> checkPkgConfig(0)
                                1 -> fetchConfig(0)
                                2 -> refreshAccessKey(0)
                                4 -> fetchUserInfo(0)
                            }
                            errorDialog?.dismiss()
                        }
                        .setNegativeButton("退出") { _, _ ->
                            errorDialog?.dismiss()
                            killSelf()
                        }
                        .create()
                }
                errorDialog?.show()
            }
        }
    }

    fun hideLoading() {
        binding.loading.root.visibility = View.GONE
    }

    private fun showLoading() {
        binding.loading.root.visibility = View.VISIBLE
    }

    private fun launchMain() {
        PermissionBootstrap.checkAndRequestPermissions(this) {
            AnalyticsEvents.trackAppStatus(
                "通知开启状态",
                if (ResourceDimens.isNotificationEnabled()) "开" else "关"
            )
            if (tokenExpired) {
                AnalyticsEvents.trackErUser("401")
                tokenExpired = false
            }
            handleNotification(intent)
            initAd()
        }
    }

    fun enterHome( isReplaceFragment: Boolean) {
        val e = EventBuilder.create("AppData")
        e.put("ad_action", "startup")
        e.put("extend3", DeviceInfo.getExtendInfo())
        e.send()
        // The startup event is sent and flushed before leaving the splash.
        FlushHelper.flush()

        if (isReplaceFragment && GlobalInstance.isMarketMode()) {
            MarketLauncher.prepare(this)
            navigateTo(MarketActivity::class.java)
        } else {
            navigateTo(AppActivity::class.java)
        }

        // The splash finishes 2000 ms after the next activity is started, not immediately.
        lifecycleScope.launchDelayed(2000) {
            hideLoading()
            finish()
        }
    }

    /**
     * This removes every task of the app and then kills its own process, so nothing after this
     * call runs.
     */
    fun killSelf() {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (appTask in activityManager.appTasks) {
            appTask.finishAndRemoveTask()
        }
        activityManager.killBackgroundProcesses(packageName)
        Process.killProcess(Process.myPid())
    }

    override fun onBackPressed() {
        // A shown BaseFragment handles back first. The activity only goes back if the fragment
        // does not consume it.
        if (getCurrentFragment() != null &&
            getCurrentFragment()!!.isAdded &&
            getCurrentFragment()?.isDetached == false &&
            getCurrentFragment() is BaseFragment<*>
        ) {
            val base = getCurrentFragment() as BaseFragment<*>
            if (!base.isBackHandled()) {
                super.onBackPressed()
            }
        } else {
            val now = System.currentTimeMillis()
            // Two presses less than 800 ms apart exit. The first press only shows a toast. Every
            // press resets the timestamp.
            if (now - lastBackPressTime < 800) {
                super.onBackPressed()
            } else {
                showToastRes(R.string.press_quit)
            }
            lastBackPressTime = now
        }
    }

    class SplashAdCallback(
        private val job: Job, private val activity: SplashActivity
    ) : AdCallback() {

        override fun onAdShow() {}

        /**
         * Closing the ad cancels the timeout so home is not opened twice, and hides the ad
         * container first.
         */
        override fun onAdClosed() {
            job.cancel()
            activity.binding.frameLayout.visibility = View.INVISIBLE
            activity.navigateHome()
        }
    }
}
