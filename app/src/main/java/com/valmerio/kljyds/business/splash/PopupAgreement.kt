/*
 * Shows a full-screen consent popup titled "个人信息保护指引", with scrolling body text and a tip line.
 * The tip line links the user agreement, the privacy policy and the third-party sharing list, and
 * each link opens a WebFragment behind a fast-click guard. Agree reports 0 to the callback and
 * disagree reports 1; both close the popup first.
 */
package com.valmerio.kljyds.business.splash

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.mivono.base.call.DCall
import com.mivono.base.ui.BaseFragment
import com.mivono.common.ClickUtils
import com.mivono.extension.view.gone
import com.mivono.utils.SpanUtils
import com.valmerio.kljyds.R
import com.valmerio.kljyds.common.component.WebFragment
import com.valmerio.kljyds.databinding.PopupPrivacyAgreementBinding
import app.core.ApiConfig
import app.core.UrlParamBuilder

/**
 * 隐私协议窗口
 */
class PopupAgreement @JvmOverloads constructor(private val callback : DCall<Int>? = null)
    : BaseFragment<PopupPrivacyAgreementBinding>() {

    /**
     * Both branches call close before the callback, so the callback runs after the popup has been
     * asked to close.
     */
    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view.id) {
            R.id.tvAgree -> {
                close()
                callback?.back(0)
            }
            R.id.tvUnAgree -> {
                close()
                callback?.back(1)
            }
            else -> {}
        }
    }

    override fun getLayoutId() = R.layout.__popup_privacy_agreement

    override fun isFullScreen() = true
    override fun initView() {
        binding.run {
            panel.run {
                tvTitle.text = "个人信息保护指引"
                tvTitle.textSize = 16f
                // With the close icon gone, agree and disagree are the visible ways out.
                ivClose.gone()
            }

            // Lets the body text scroll inside its TextView when it is longer than the view.
            tvContent.movementMethod = ScrollingMovementMethod.getInstance()
            val color = Color.parseColor("#F5563F")
            // White is used for the plain runs; the linked titles get the red-orange colour
            // through their click spans.
            val default = resources.getColor(R.color.white)

            // Each plain run is followed by its own white setting, and each title by bold and a
            // click span, so the styles follow the run just appended.
            val utils = SpanUtils.with(tvTip)
            utils.append("你可以通过阅读完整版")
            utils.setForegroundColor(default)
            utils.append("《用户协议》")
            utils.setBold()
            utils.setClickSpan(color, false) { onUserAgreementClick(it) }
            utils.append("和")
            utils.setForegroundColor(default)
            utils.append("《隐私政策》")
            utils.setBold()
            utils.setClickSpan(color, false) { onPrivacyClick(it) }
            utils.append("及")
            utils.setForegroundColor(default)
            utils.append("《三方共享清单》")
            utils.setBold()
            utils.setClickSpan(color, false) { onThirdPartyListClick(it) }
            utils.append("了解详细信息。如您同意,请点击”同意”开始接受我们的服务")
            utils.setForegroundColor(default)
            utils.create()
            // Disagree routes through onViewClick, which reports 1.
            listOf(panel.ivClose, tvUnAgree).forEach {
                it.setOnClickListener(this@PopupAgreement)
            }
            // The OR keeps the paint's existing flags and adds the underline.
            tvUnAgree.paint.flags = tvUnAgree.paint.flags or Paint.UNDERLINE_TEXT_FLAG
            // Agree uses its own lambda instead of onViewClick, ending in onAgreeClicked.
            tvAgree.setOnClickListener { onAgreeClicked(it) }
        }
    }

    private fun onUserAgreementClick(it : View) {
        if (ClickUtils.isFastClick()) return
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

    private fun onPrivacyClick(it : View) {
        if (ClickUtils.isFastClick()) return
        startFragment(WebFragment::class.java.name){
            WebFragment().apply {
                arguments = Bundle().apply {
                    putString("remoteUrl", UrlParamBuilder.appendCommonParams(ApiConfig.serverBaseUrl + "Privacy.html"))
                    putString("localUrl", UrlParamBuilder.appendCommonParams(ApiConfig.assetWebBaseUrl + "privacy.html"))
                    putString("title", "隐私政策")
                }
            }
        }

    }

    /**
     * The remote and local URLs point to the same asset file, so this page is never fetched from
     * the server.
     */
    private fun onThirdPartyListClick(it : View) {
        if (ClickUtils.isFastClick()) return
        startFragment(WebFragment::class.java.name){
            WebFragment().apply {
                arguments = Bundle().apply {
                    putString("remoteUrl", UrlParamBuilder.appendCommonParams("file:////android_asset/web/third.html"))
                    putString("localUrl", UrlParamBuilder.appendCommonParams("file:////android_asset/web/third.html"))
                    putString("title", "三方共享清单")
                }
            }
        }
    }

    /**
     * Same order as the tvAgree branch: close first, then report 0.
     */
    private fun onAgreeClicked(it : View) {
        close()
        callback?.back(0)
    }
}
