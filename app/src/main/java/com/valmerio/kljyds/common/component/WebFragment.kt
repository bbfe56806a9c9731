package com.valmerio.kljyds.common.component

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mivono.base.ui.BaseFragment
import com.valmerio.kljyds.R
import com.valmerio.kljyds.databinding.WebLayoutBinding

/** A web page titled "title": "remoteUrl", or its copy "localUrl" in the assets when that can't be had. */
class WebFragment : BaseFragment<WebLayoutBinding>() {
    override fun getLayoutId() = R.layout.__web_layout

    override fun initView() {
        val args = requireArguments()
        val local = args.getString("localUrl")
        binding.webTitle.text = args.getString("title")
        binding.webBack.setOnClickListener(this)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Only a main-frame failure switches to the local copy. The URL check stops a
                // failing local copy from reloading itself forever.
                if (request.isForMainFrame && local != null && request.url.toString() != local) view.loadUrl(local)
            }
        }
        // If "remoteUrl" is missing, the local copy loads. If both are missing, an empty string is
        // loaded.
        binding.webView.loadUrl(args.getString("remoteUrl") ?: local.orEmpty())
    }

    override fun onViewClick(v: View) {
        if (v.id == R.id.web_back) close()
    }

    /**
     * Back first walks the page history. It returns false when there is none, so the host closes
     * the fragment.
     */
    override fun isBackHandled() = binding.webView.canGoBack().also { if (it) binding.webView.goBack() }
}
