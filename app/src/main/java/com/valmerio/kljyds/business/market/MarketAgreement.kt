/*
 * Shows the privacy agreement as a fragment: a styled message with three clickable titles, plus an
 * agree button, a headline and an icon. Each title opens MarketWebFragment with a title and URLs
 * built through UrlParamBuilder. The agree button, the headline and the icon close the fragment
 * and report 0 or 1 through the optional callback. Because isBackHandled returns true,
 * MarketActivity's onBackPressed does not call tryFinish while this fragment is on top.
 */
package com.valmerio.kljyds.business.market

import android.graphics.Color
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.mivono.base.call.DCall
import com.mivono.base.ui.BaseFragment
import com.mivono.common.ClickUtils
import com.mivono.utils.SpanUtils
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.MarketPrivacyAgreementBinding
import app.core.ApiConfig
import app.core.UrlParamBuilder

/**
 * 隐私协议弹窗
 */
class MarketAgreement @JvmOverloads constructor(
    private val callback: DCall<Int>? = null
) : BaseFragment<MarketPrivacyAgreementBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.__market_privacy_agreement
    }

    /**
     * Always true, so back can't dismiss this screen through MarketActivity; only the three taps
     * close it.
     */
    override fun isBackHandled(): Boolean {
        return true
    }


    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.login_agree -> {
                // The fragment closes before the callback runs. The callback gets 0 from
                // login_agree and the icon, and 1 from tv_headline.
                closeFragment()
                callback?.back(0)
            }
            R.id.tv_headline -> {
                closeFragment()
                callback?.back(1)
            }
        }

    }

    override fun initView() {
        val binding = requireBinding()
        // Lets ruleImage scroll its own text instead of clipping it.
        binding.ruleImage.movementMethod = ScrollingMovementMethod.getInstance()

        // highColor is used for the three clickable titles and darkColor for the plain text around
        // them.
        val highColor = Color.parseColor("#FFE04F41")
        val darkColor = Color.parseColor("#FF333333")
        SpanUtils.with(binding.tvMessage).apply {
            // Each segment is appended first and then styled by the calls that follow it, so the
            // order of append and style calls matters.
            append("你可以通过阅读完整版")
            setForegroundColor(darkColor)

            append("《用户协议》")
            setBold()
            setClickSpan(highColor, false) {
                // Returns early when ClickUtils.isFastClick() is true, so such a tap opens
                // nothing.
                if (ClickUtils.isFastClick())
                    return@setClickSpan
                // The page is started under its class name; remoteUrl uses serverBaseUrl and
                // localUrl uses assetWebBaseUrl, and both get the common params.
                startFragment(MarketWebFragment::class.java.name) {
                    MarketWebFragment().apply {
                        arguments = Bundle().apply {
                            putString("remoteUrl", UrlParamBuilder.appendCommonParams(ApiConfig.serverBaseUrl + "Agreement.html"))
                            putString("localUrl", UrlParamBuilder.appendCommonParams(ApiConfig.assetWebBaseUrl + "agreement.html"))
                            putString("title", "用户协议")
                        }
                    }
                }
            }

            append("和")
            setForegroundColor(darkColor)

            append("《隐私政策》")
            setBold()
            setClickSpan(highColor, false) {
                if (ClickUtils.isFastClick())
                    return@setClickSpan
                startFragment(MarketWebFragment::class.java.name) {
                    MarketWebFragment().apply {
                        arguments = Bundle().apply {
                            putString("remoteUrl", UrlParamBuilder.appendCommonParams(ApiConfig.serverBaseUrl + "Privacy.html"))
                            putString("localUrl", UrlParamBuilder.appendCommonParams(ApiConfig.assetWebBaseUrl + "privacy.html"))
                            putString("title", "隐私政策")
                        }
                    }
                }
            }

            append("及")
            setForegroundColor(darkColor)

            append("《三方共享清单》")
            setBold()
            setClickSpan(highColor, false) {
                if (ClickUtils.isFastClick())
                    return@setClickSpan
                startFragment(MarketWebFragment::class.java.name) {
                    MarketWebFragment().apply {
                        arguments = Bundle().apply {
                            // This list gets only remoteUrl, built from assetWebBaseUrl, and no
                            // localUrl, unlike the two links above.
                            putString("remoteUrl", UrlParamBuilder.appendCommonParams(ApiConfig.assetWebBaseUrl + "third.html"))
                            putString("title", "三方共享清单")
                        }
                    }
                }
            }

            append("了解详细信息。如您同意,请点击”同意”开始接受我们的服务")
            setForegroundColor(darkColor)
            // create() must come after all appends so the spans reach tvMessage.
            create()
        }

        // These two views go through onViewClick via this fragment as listener, while the icon
        // below has its own lambda.
        binding.tvHeadline.setOnClickListener(this)
        binding.loginAgree.setOnClickListener(this)
        // The icon reports 0, the same value as login_agree.
        binding.ivIcon.setOnClickListener {
            closeFragment()
            callback?.back(0)
        }

    }


}
