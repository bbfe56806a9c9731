/*
 * Shows the account-removal screen and runs the removal request. initView sizes and fills the
 * popup, makes the footer text scrollable, logs a page view and routes clicks to this fragment.
 * Tapping remove runs LogoutUseCase in lifecycleScope. On success it calls
 * GlobalInstance.logout(), shows a toast and, one second later, ends every app task and kills the
 * process. On failure, handleFailure shows the error message, or for a 401 client error hands off
 * to the activity's token-expired handling.
 */
package com.valmerio.kljyds.business.profile

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mivono.base.ui.BaseFragment
import com.mivono.base.ui.NoBindActivity
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.exceptions.ServerException
import com.mivono.extension.showFragmentToast
import com.mivono.utils.Toast
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.FragmentUnregisteredBinding
import com.valmerio.kljyds.global.GlobalInstance
import app.analytics.AnalyticsEvents
import p6.LogoutUseCase
import app.util.launchDelayed
import t6.ServiceLocator

class UnregisteredFragment @JvmOverloads constructor(qqGroup: String? = null) :
    BaseFragment<FragmentUnregisteredBinding>() {

    /**
     * Built on first tap of the remove button, with its dependency taken from ServiceLocator.
     */
    private val useCase: LogoutUseCase by lazy {
        LogoutUseCase(ServiceLocator.get())
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.left_back_btn, R.id.icon_image2 -> {
                onBackClick()
            }
            R.id.remove_account_btn -> {
                useCase.invoke(Unit, lifecycleScope) {
                    // The success lambda returns the result unchanged as its value.
                    it.fold(::handleFailure) { result ->
                        GlobalInstance.logout()
                        showFragmentToast("注销成功！")
                        // The 1000 ms delay gives the success toast time to show before the
                        // process is killed.
                        launchDelayed(lifecycleScope, 1000) {
                            exitApp()
                        }
                        result
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.apply {
            // dp_200 is resolved to pixels and truncated to Int. requestLayout is needed so the
            // changed layoutParams take effect.
            popModule.root.layoutParams.height = resources.getDimension(R.dimen.dp_200).toInt()
            popModule.root.requestLayout()
            popModule.tvContent.text = getString(R.string.remove_account)
            AnalyticsEvents.trackPageView("注销账号")
            footerText.movementMethod = ScrollingMovementMethod.getInstance()
            popModule.iconImage2.setOnClickListener(this@UnregisteredFragment)
            removeAccountBtn.setOnClickListener(this@UnregisteredFragment)
        }
    }

    private fun handleFailure(e: Exception) {
        when (e) {
            is NetworkException -> {
                Toast.showText(e.message)
            }
            is ServerException -> {
                Toast.showText(e.message)
            }
            is ClientException -> {
                // HTTP 401 means the session is no longer authorized, so the user goes to login
                // instead of seeing a toast.
                if (e.code == 401) {
                    redirectToLogin()
                } else {
                    Toast.showText(e.message)
                }
            }
            else -> {
                // Any other exception type gets a fixed generic message rather than its own text.
                Toast.showText("数据异常，请稍后再试~")
            }
        }
    }

    private fun redirectToLogin() {
        (requireActivity() as? NoBindActivity)?.handleTokenExpired()
    }

    private fun exitApp() {
        //关闭所有Activity
        //使用ActivityManager的appTasks方式,退出所有的activity
        val activityManager =
            context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // appTasks lists only this app's tasks, and finishAndRemoveTask also drops each one from
        // recents.
        val appTaskList = activityManager.appTasks
        for (task in appTaskList) {
            task.finishAndRemoveTask()
        }
        //关闭所有后台进程
        activityManager.killBackgroundProcesses(context?.packageName)
        // Killing the current process ends the app immediately, so nothing after this line runs.
        Process.killProcess(Process.myPid())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_unregistered
    }
}
