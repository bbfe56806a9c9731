package com.valmerio.kljyds.business.market

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mivono.base.ui.BaseFragment
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.FragmentMarketWebBinding

/** A web page titled "title": "remoteUrl", or the copy in the assets ("localUrl") when the remote page fails. */
class MarketWebFragment : BaseFragment<FragmentMarketWebBinding>() {
    override fun getLayoutId() = R.layout.fragment_market_web

    override fun initView() {
        val args = requireArguments()
        binding.actionBar.tvTitle.text = args.getString("title")
        binding.actionBar.ivBack.setOnClickListener(this)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                val local = args.getString("localUrl")
                // Only a main-frame failure switches to the local copy, so a failed image or
                // script does not. The view.url check stops a reload loop if the local page itself
                // fails.
                if (request.isForMainFrame && local != null && view.url != local) view.loadUrl(local)
            }
        }
        binding.webView.loadUrl(args.getString("remoteUrl").orEmpty())
    }

    override fun onViewClick(v: View) {
        if (v.id == R.id.iv_back) goBack()
    }
}
