package com.quaterex.investing.service.webview.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.webkit.WebView
import app.web.UrlOverrideWebViewClient

/**
 * A web view of the app's screens. InvestingWebView(context) gives a WebView whose link handling
 * configure hands to the caller.
 */
interface InvestingWebView {
    fun loadUrl(url: String)

    fun destroy()

    companion object {
        operator fun invoke(context: Context): AppWebView = AppWebView(context)
    }
}

class AppWebView(context: Context) : WebView(context), InvestingWebView {

    /**
     * A true answer of shouldOverride keeps the link from loading here.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun configure(shouldOverride: (Uri, Boolean) -> Boolean) {
        settings.javaScriptEnabled = true
        webViewClient = UrlOverrideWebViewClient(shouldOverride)
    }
}
