/*
 * Shows a full-screen login page that signs in with WeChat, lets the user skip login, and links to
 * the user agreement and privacy policy. Taps reach onViewClick, which either ticks the checkbox,
 * shows the consent popup, opens a WebFragment, or calls onLoginClicked to pick between skipping
 * and startWeChatLogin. A WeChat login either finishes on a one-second timer when a local login
 * already exists, or sends an auth request whose answer comes back through onResp. A matching code
 * goes to the shared view model, and each value it posts to loginKey reports 0 and closes the
 * page. initView must run WXEntryActivity.register before any request is sent, and onDestroyView
 * undoes it.
 */
package com.valmerio.kljyds.business.splash

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.mivono.base.call.DCall
import com.mivono.base.ui.VMFragment
import com.mivono.common.AlienScreeUtils
import com.mivono.common.ClickUtils
import com.mivono.device.DeviceInfo
import com.mivono.extension.view.dpToPx
import com.mivono.utils.SpanUtils
import com.mivono.utils.Toast
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.valmerio.kljyds.R
import com.valmerio.kljyds.application.App
import com.valmerio.kljyds.common.component.WebFragment
import com.valmerio.kljyds.databinding.FragmentLoginBinding
import com.valmerio.kljyds.entity.AccessKey
import com.valmerio.kljyds.entity.GameVoice
import com.valmerio.kljyds.global.GlobalInstance
import com.valmerio.kljyds.wxapi.WXEntryActivity
import com.valmerio.kljyds.wxapi.WXPlatform
import coroutine.launchDelayed
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import review.ReviewConfig
import app.core.ApiConfig
import app.core.AppHelper
import app.core.UrlParamBuilder
import wechat.isInstalled

/**
 * call gets 0 when login completes (timer or new access key) and 1 when login is skipped; when it
 * is null the fragment still closes.
 */
class LoginFragment @JvmOverloads constructor(private val call: DCall<Int>? = null) :
    VMFragment<FragmentLoginBinding, SplashViewModel>(), IWXAPIEventHandler {

    override fun getViewModelClass() = SplashViewModel::class.java

    /**
     * The scope argument is ignored: SCOPE_ACTIVITY is always passed to the base, so the view
     * model is not owned by this fragment alone.
     */
    override fun createViewModel(scope: Int): SplashViewModel = super.createViewModel(SCOPE_ACTIVITY)

    /**
     * Set when a login starts and cleared by the timer, the 8-second delay, the missing-WeChat
     * branch or any onResp; while set, further taps do nothing.
     */
    private var loggingIn = false
    /**
     * Read from the "isReLogin" argument in initView, where it only decides whether
     * refreshAccessKey runs.
     */
    private var isReLogin = false
    private fun hideLoading() {
        binding.layoutLoading.loadingView.visibility = View.INVISIBLE
    }

    private fun startWeChatLogin() {
        if (loggingIn) return
        showLoading()
        loggingIn = true
        if (isInstalled()) {
            if (GlobalInstance.hasLocalLogin())
                // With a local login no WeChat request is made: after 1000 ms the timer hides
                // loading, reports 0, closes and sends GameVoice(true) to the Cocos callback
                // "gameVoiceToggle".
                object : CountDownTimer(1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        loggingIn = false
                        hideLoading()
                        call?.back(0)
                        close()
                        NativeCallCocosBridge.CallbackFunction("gameVoiceToggle").callback(GameVoice(true))
                    }
                }.start()
            else {
                WXPlatform.sendAuthRequest(context)
                // Clears the guard after 8000 ms so that another tap can retry if WeChat never
                // answers.
                launchDelayed(lifecycleScope, 8000L) {
                    loggingIn = false
                }
            }
        } else {
            Toast.showText("未安装微信")
            loggingIn = false
        }
    }

    /**
     * Passes the WebFragment a remote page on the server base URL and a local page on the asset
     * base URL, both with the common query parameters added.
     */
    private fun openUserAgreement() {
        startFragment(WebFragment::class.java.name) {
            WebFragment().apply {
                arguments = Bundle().apply {
                    putString("remoteUrl", UrlParamBuilder.appendCommonParams(ApiConfig.serverBaseUrl + "Agreement.html"))
                    putString("localUrl", UrlParamBuilder.appendCommonParams(ApiConfig.assetWebBaseUrl + "agreement.html"))
                    putString("title", "用户协议")
                }
            }
        }
    }

    private fun openPrivacyPolicy() {
        startFragment(WebFragment::class.java.name) {
            WebFragment().apply {
                arguments = Bundle().apply {
                    putString("remoteUrl", UrlParamBuilder.appendCommonParams(ApiConfig.serverBaseUrl + "Privacy.html"))
                    putString("localUrl", UrlParamBuilder.appendCommonParams(ApiConfig.assetWebBaseUrl + "privacy.html"))
                    putString("title", "隐私政策")
                }
            }
        }

    }

    private fun showLoading() {
        binding.layoutLoading.loadingView.visibility = View.VISIBLE
    }

    /**
     * Reports 1 and closes without touching any login state.
     */
    private fun skipLogin() {
        call?.back(1)
        close()

    }

    /**
     * With no token and isPrivacyRequired() true, the user skips to 1; in every other case a
     * WeChat login starts.
     */
    private fun onLoginClicked() {
        GlobalInstance.run {
            if (!hasLoginToken() && isPrivacyRequired()) {
                skipLogin()
            } else {
                startWeChatLogin()
            }
        }
    }

    /**
     * Each branch returns at once, so a single tap takes exactly one action.
     */
    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view.id) {
            R.id.checkbox -> {
                binding.checkbox.isChecked = !binding.checkbox.isChecked
                return
            }
            R.id.tv_content -> {
                // Tapping the popup text counts as agreement: login starts, the checkbox is ticked
                // and the popup is hidden.
                onLoginClicked()
                binding.checkbox.isChecked = true
                binding.popModule.root.visibility = View.INVISIBLE
                return
            }
            R.id.iv_close -> {
                binding.popModule.root.visibility = View.INVISIBLE
                return
            }
            R.id.login_agree -> {
                // An unticked checkbox blocks login and shows the consent popup instead.
                if (binding.checkbox.isChecked)
                    onLoginClicked()
                else
                    binding.popModule.root.visibility = View.VISIBLE
                return
            }
            R.id.privacy_text -> {
                openPrivacyPolicy()
                return
            }
            // The visitor link and the icon both skip login.
            R.id.tv_visitor_login, R.id.iv_icon -> {
                skipLogin()
                return
            }
            R.id.user_agreement_text -> {
                openUserAgreement()
                return
            }
            else -> {
                return
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_login

    override fun isFullScreen() = true

    override fun initData() {}

    override fun initView() {
        WXEntryActivity.register(this)
        // Defaults to false when there are no arguments or the key is missing.
        isReLogin = arguments?.getBoolean("isReLogin", false) ?: false
        if (isReLogin) {
             viewModel.refreshAccessKey()
        }

        binding.run {
            activity?.let {
                contentLayout.layoutParams =
                    (contentLayout.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        // Top margin is the notch height plus 20 dp converted to pixels, which
                        // keeps the content clear of the cutout.
                        topMargin = AlienScreeUtils.getNotchHeight(it) + dpToPx(20).toInt()
                    }
            }


            // True only when a login token exists and privacy has been accepted.
            val isTokenValid = GlobalInstance.hasLoginToken() && App.isPrivacyAccepted()
            // The first layout (visitor link, unticked checkbox) is used only when there is no
            // token, privacy is required and there is no local login.
            if (GlobalInstance.run { !hasLoginToken() && isPrivacyRequired() && !hasLocalLogin() }) {
                contentLayout.setBackgroundResource(R.drawable.icon_bg_login_1)
                tvVisitorLogin.visibility = View.VISIBLE
                checkbox.visibility = View.VISIBLE
                checkbox.isChecked = false
                if (GlobalInstance.isCheckboxHidden) {
                    agreeArea.visibility = View.INVISIBLE
                }
            } else {
                ivLogin.setImageResource(R.drawable.icon_login_common)
                contentLayout.setBackgroundResource(R.drawable.icon_bg_login_5)
                agreeArea.visibility = View.VISIBLE
            }

            //判断选择默认选中框
            if (GlobalInstance.isCheckboxHidden) {
                // When isCheckboxHidden is set, this runs after both layout branches, so the box
                // always starts unticked.
                checkbox.isChecked = false
            }

            // The later checks override the earlier state, so their order decides what shows.
            // Without a valid token the checkbox is shown unticked only if some agreement matches
            // the UM channel id or "all" and compareVersions("1.0.2", its version) does not return
            // -1.
            if (!isTokenValid) {
                // agreements configured for this channel or for all channels
                if (GlobalInstance.getCommonConfig()?.agreements?.find {
                        (it.channel == DeviceInfo.getUMChannelId() || it.channel == "all")
                                && AppHelper.compareVersions("1.0.2", it.version) != -1
                    } != null) {
                    checkbox.isChecked = false
                    checkbox.visibility = View.VISIBLE
                }
            } else {
                checkbox.isChecked = false
                checkbox.visibility = View.VISIBLE
            }
            // Review channels that have accepted privacy also get the visible, unticked checkbox.
            if (GlobalInstance.isReviewChannel() && App.isPrivacyAccepted()) {
                checkbox.isChecked = false
                checkbox.visibility = View.VISIBLE
            }
            if (App.isPrivacyAccepted())
                tvVisitorLogin.visibility = View.VISIBLE
            // These views route their taps through onViewClick.
            listOf(contentLayout, ivIcon, popModule.tvContent, userAgreementText, privacyText, loginAgree, ivClose, tvVisitorLogin).forEach {
                it.setOnClickListener(this@LoginFragment)
            }
            // Because iv_icon skips login, this path is reachable only when ReviewConfig is
            // enabled.
            if (ReviewConfig.isEnabled()) {
                ivIcon.visibility = View.VISIBLE
            } else {
                ivIcon.visibility = View.INVISIBLE
            }

            GlobalInstance.run {
                // The debug entry forces the visitor link visible, whatever the branches above
                // chose.
                if (shouldShowDebugEntry()) {
                    tvVisitorLogin.visibility = View.VISIBLE
                }
            }
            // White resets the colour for the plain "和" run.
            val color = Color.parseColor("#FFFFDC00")
            // Each style call follows the append it styles, so moving a call moves its styling
            // onto another run of text.
            val utils = SpanUtils.with(tvLoginTip)
            utils.append("登录代表同意")
            utils.append("《用户协议》")
            utils.setForegroundColor(color)
            utils.setBold()
            utils.setClickSpan(color, false) { onUserAgreementClick(it) }
            utils.append("和")
            utils.setForegroundColor(Color.WHITE)
            utils.append("《隐私政策》")
            utils.setForegroundColor(color)
            utils.setBold()
            utils.setClickSpan(color, false) { onPrivacyClick(it) }
            utils.create()

            // Each posted key, whether from loginWithAuthCode or from refreshAccessKey, ends the
            // login.
            viewModel.loginKey.observe(this@LoginFragment) {
                onAccessKeyChanged(it)
            }
        }
    }

    private fun onUserAgreementClick(it : View) {
        // Repeated fast taps are dropped, so only one agreement page opens.
        if (ClickUtils.isFastClick()) return
        openUserAgreement()
    }

    private fun onPrivacyClick(it : View) {
        if (ClickUtils.isFastClick()) return
        openPrivacyPolicy()
    }

    /**
     * The key itself is not read; an emission alone is treated as success.
     */
    private fun onAccessKeyChanged(key: AccessKey) {
        call?.back(0)
        close()
    }

    override fun onDestroyView() {
        // Pairs with the register call in initView.
        WXEntryActivity.unregister(this)
        super.onDestroyView()
    }

    override fun onReq(req: BaseReq?) {}

    /**
     * The guard clears on any response, but only SendAuth responses hide loading and are handled
     * further.
     */
    override fun onResp(resp: BaseResp) {
        loggingIn = false
        if (resp is SendAuth.Resp) {
            hideLoading()
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_USER_CANCEL -> Toast.showText("取消登录")
                BaseResp.ErrCode.ERR_OK -> {
                    // A code is used only when its state matches the one WXPlatform holds for the
                    // request it sent; a mismatch is ignored without a message.
                    if (WXPlatform.state == resp.state) {
                        viewModel.loginWithAuthCode(resp.code)
                    }
                }
                else -> Toast.showText("登录失败")
            }
        }
    }
}
