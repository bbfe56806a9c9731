/*
 * Builds the "about" screen. It records a page view, drops the back button below the screen notch,
 * sets the title and a fixed version label, and renders a policy sentence with three underlined
 * clickable links. Each link, throttled by ClickUtils.isFastClick, starts MarketWebFragment
 * through a private factory object. That object builds the fragment with a Bundle holding a title
 * and page URLs passed through UrlParamBuilder.appendCommonParams.
 */
package com.valmerio.kljyds.business.market

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivono.base.ui.BaseFragment
import com.mivono.common.AlienScreeUtils
import com.mivono.common.ClickUtils
import com.mivono.utils.SpanUtils
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.FragmentMarketAboutBinding
import app.analytics.AnalyticsEvents
import app.core.ApiConfig
import app.core.UrlParamBuilder

class MarketAboutFragment : BaseFragment<FragmentMarketAboutBinding>() {
    override fun getLayoutId() = R.layout.fragment_market_about

    private fun onUserAgreementClick(view: View) {
        // Repeated taps inside the fast-click window are ignored, so only one web page is pushed.
        if (ClickUtils.isFastClick()) return
        startFragment(MarketWebFragment::class.java.name,
            UserAgreementWebFactory)
    }

    private fun onPrivacyClick(view: View) {
        if (ClickUtils.isFastClick()) return
        startFragment(MarketWebFragment::class.java.name,
            PrivacyWebFactory)
    }

    private fun onThirdPartyListClick(view: View) {
        if (ClickUtils.isFastClick()) return
        startFragment(MarketWebFragment::class.java.name,
            ThirdPartyListWebFactory)
    }

    /**
     * The back button is the only view registered with this fragment as its click listener. The
     * links handle their own clicks through their spans.
     */
    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.iv_back -> {
                goBack()
            }
        }
    }

    override fun initView() {
        AnalyticsEvents.trackPageView("关于")
        val binding = requireBinding()

        activity?.let { fragmentActivity ->
            (binding.actionBar.ivBack.layoutParams as? ConstraintLayout.LayoutParams)?.also {
                it.topMargin = AlienScreeUtils.getNotchHeight(fragmentActivity)
            }.also {
                binding.actionBar.ivBack.layoutParams = it
            }
            binding.actionBar.ivBack.visibility = View.VISIBLE
        }

        binding.actionBar.ivBack.setOnClickListener(this)
        binding.actionBar.tvTitle.setText(R.string.market_about)

        // The version label is a fixed string and is not read from the installed package.
        binding.appVersionText.text = "当前版本:1.0.2"

        val highColor = Color.parseColor("#FFFF5246")
        val blackColor = Color.parseColor("#FF64240C")
        // Plain segments use the dark colour. Each bracketed title is underlined, coloured red and
        // given a click handler that routes to its matching web page.
        SpanUtils.with(binding.appNameText).apply {
            append("你可以通过阅读完整版").setForegroundColor(blackColor)
            append("《用户协议》").setUnderline().setClickSpan(highColor, false) {
                onUserAgreementClick(it)
            }
            append("和").setForegroundColor(blackColor)
            append("《隐私政策》").setUnderline().setClickSpan(highColor, false) {
                onPrivacyClick(it)
            }
            append("及").setForegroundColor(blackColor)
            append("《三方共享清单》").setUnderline().setClickSpan(highColor, false) {
                onThirdPartyListClick(it)
            }
            append("了解详细信息。如您同意,请点击”同意”开始接受我们的服务").setForegroundColor(blackColor)
            create()
        }
    }

    /**
     * startFragment receives this object as a function and invokes it to build the web fragment
     * with its arguments.
     */
    private object UserAgreementWebFactory : Function0<MarketWebFragment> {
        override fun invoke(): MarketWebFragment {
            return MarketWebFragment().apply {
                arguments = Bundle().apply {
                    // The remote page URL comes from the server base address and the local one
                    // from the asset web base. Both go through appendCommonParams.
                    putString("remoteUrl", UrlParamBuilder.appendCommonParams(ApiConfig.serverBaseUrl + "Agreement.html"))
                    putString("localUrl", UrlParamBuilder.appendCommonParams(ApiConfig.assetWebBaseUrl + "agreement.html"))
                    putString("title", "用户协议")
                }
            }
        }
    }

    private object PrivacyWebFactory : Function0<MarketWebFragment> {
        override fun invoke(): MarketWebFragment {
            return MarketWebFragment().apply {
                arguments = Bundle().apply {
                    putString("remoteUrl", UrlParamBuilder.appendCommonParams(ApiConfig.serverBaseUrl + "Privacy.html"))
                    putString("localUrl", UrlParamBuilder.appendCommonParams(ApiConfig.assetWebBaseUrl + "privacy.html"))
                    putString("title", "隐私政策")
                }
            }
        }
    }

    private object ThirdPartyListWebFactory : Function0<MarketWebFragment> {
        override fun invoke(): MarketWebFragment {
            return MarketWebFragment().apply {
                arguments = Bundle().apply {
                    // Unlike the other two factories, this one passes only a remoteUrl, which is
                    // built from the asset web base, and no localUrl.
                    putString("remoteUrl", UrlParamBuilder.appendCommonParams(ApiConfig.assetWebBaseUrl + "third.html"))
                    putString("title", "三方共享清单")
                }
            }
        }
    }
}
