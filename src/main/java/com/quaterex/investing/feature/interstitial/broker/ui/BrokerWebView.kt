package com.quaterex.investing.feature.interstitial.broker.ui

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.KeyEvent
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The broker deal page of the broker LP interstitial. Links the user follows leave the page: web
 * links go to onUriClick, other schemes (the app's deep links) to onDeepLinkClick. Back with no page
 * history is onBack, a main-frame load error onDismiss, a lost renderer onRenderProcessGone.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class BrokerWebView(
    context: Context,
    private val listener: BrokerWebViewListener
) : WebView(context) {

    interface BrokerWebViewListener {
        fun onUriClick(uri: Uri?)
        fun onDeepLinkClick(deepLink: Uri?)
        fun onDismiss()
        fun onBack()
        fun onRenderProcessGone(webView: WebView?, renderProcessGoneDetail: RenderProcessGoneDetail?)
    }

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val uri = request?.url ?: return false
                if (uri.scheme == "http" || uri.scheme == "https") {
                    // Redirects of the page itself load in place.
                    if (!request.hasGesture()) return false
                    listener.onUriClick(uri)
                } else {
                    listener.onDeepLinkClick(uri)
                }
                return true
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (request?.isForMainFrame == true) listener.onDismiss()
            }

            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                listener.onRenderProcessGone(view, detail)
                return true
            }
        }
    }

    fun setUrl(url: String) {
        loadUrl(url)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event)
        if (canGoBack()) goBack() else listener.onBack()
        return true
    }
}
