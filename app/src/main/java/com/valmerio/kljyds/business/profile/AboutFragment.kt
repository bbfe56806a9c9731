/*
 * Shows the about screen: it sets the title and body text, lets the close icon pop the fragment,
 * and builds a styled line of text in nameText with two click spans. One span opens the user
 * agreement and the other opens the privacy policy, each in a WebFragment. Each WebFragment gets a
 * remote URL built from the server base and a local asset URL, and both URLs go through
 * UrlParamBuilder.appendCommonParams. A fast-click check in each opener drops quick repeated taps.
 */
package com.valmerio.kljyds.business.profile

import app.analytics.AnalyticsEvents
import android.os.Bundle
import android.view.View
import com.mivono.base.ui.BaseFragment
import com.mivono.common.ClickUtils
import com.mivono.utils.SpanUtils
import com.valmerio.kljyds.R
import com.valmerio.kljyds.common.component.WebFragment
import com.valmerio.kljyds.databinding.FragmentAboutBinding
import app.core.ApiConfig
import app.core.UrlParamBuilder

class AboutFragment : BaseFragment<FragmentAboutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_about
    }

    /**
     * Both the about_back id and the popup close icon pop this fragment. Other ids reach only the
     * base handler.
     */
    override fun onViewClick(v: View) {
        super.onViewClick(v)
        val viewID = v.id
        when (viewID) {
            R.id.about_back, R.id.icon_image2 -> {
                popBack()
            }
        }
    }

    override fun initView() {
        AnalyticsEvents.trackPageView("")
        binding.popModule.tvContent.text = getString(R.string.about_title)
        binding.popModule.iconImage2.setOnClickListener(this)
        binding.contentText.text = ""
        val mainColor = requireContext().getColor(R.color.colorPrimary)
        val mainColorAlpha = requireContext().getColor(R.color.colorPrimaryAlpha)
        // The first segment is bold in the primary color and its click span opens the user
        // agreement. The later bold segment's click span opens the privacy policy. create() builds
        // the spans onto nameText.
        SpanUtils.with(binding.nameText).apply {
            append("《用户协议》")
            setForegroundColor(mainColor)
            setBold()
            setClickSpan(mainColor, false) { openUserAgreement(this@AboutFragment, it) }
            append("")
            setForegroundColor(mainColorAlpha)
            append("")
            setForegroundColor(mainColor)
            setBold()
            setClickSpan(mainColor, false) { openPrivacyPolicy(this@AboutFragment, it) }
            create()
        }
    }

    /**
     * The host fragment starts a WebFragment using the class name and a factory lambda. The lambda
     * builds the fragment with remoteUrl, localUrl and title arguments.
     */
    private fun openUserAgreement(aboutFragment: AboutFragment, view: View) {
        if (ClickUtils.isFastClick()) return
        aboutFragment.startFragment(WebFragment::class.java.name, {
            WebFragment().apply {
                arguments = Bundle().apply {
                    // The remote page name is capitalized, but the bundled asset name is
                    // lowercase.
                    putString("remoteUrl", UrlParamBuilder.appendCommonParams(ApiConfig.serverBaseUrl + "Agreement.html"))
                    putString("localUrl", UrlParamBuilder.appendCommonParams(ApiConfig.assetWebBaseUrl + "agreement.html"))
                    putString("title", "")
                }
            }
        })
    }

    /**
     * Same flow as openUserAgreement, but it points both URLs at the privacy pages.
     */
    private fun openPrivacyPolicy(aboutFragment: AboutFragment, view: View) {
        if (ClickUtils.isFastClick()) return
        aboutFragment.startFragment(WebFragment::class.java.name, {
            WebFragment().apply {
                arguments = Bundle().apply {
                    putString("remoteUrl", UrlParamBuilder.appendCommonParams(ApiConfig.serverBaseUrl + "Privacy.html"))
                    putString("localUrl", UrlParamBuilder.appendCommonParams(ApiConfig.assetWebBaseUrl + "privacy.html"))
                    putString("title", "")
                }
            }
        })
    }
}
