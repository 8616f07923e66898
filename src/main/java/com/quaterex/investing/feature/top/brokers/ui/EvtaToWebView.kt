/*
 * Sets up a WebView for the broker page and holds the handler that turns page events into callback
 * messages. setupWebView enables JavaScript and DOM storage, disables caching, installs a client
 * built around this view and exposes a script bridge. Only after that does it store a
 * CallbackHandler that wraps the given callback.
 */
package com.quaterex.investing.feature.top.brokers.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.core.AppBuildData
import unnamed.CallbackHandler
import unnamed.JsBridge
import unnamed.EvtaToWebViewClient

internal class EvtaToWebView(
    context: Context,
    attrs: AttributeSet?,
) : WebView(context, attrs),
    KoinComponent {

    private val appBuildData by inject<AppBuildData>()

    /**
     * Stays null until setupWebView assigns it, which is the only assignment in this class.
     */
    var callbackHandler: CallbackHandler? = null

    /**
     * Each call builds a new EvtaToWebViewClient, so the client read back is a different
     * instance from the one set in setupWebView.
     */
    override fun getWebViewClient(): WebViewClient = EvtaToWebViewClient(this)

    fun setupWebView(callback: (event: EvtaToCallbackMessage) -> Unit) {
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        webViewClient = getWebViewClient()
        // Page scripts reach the JsBridge, which is bound to this view, through the global name
        // "Android".
        addJavascriptInterface(JsBridge(this), "Android")
        setBackgroundColor(DEFAULT_VALUE)
        WebView.setWebContentsDebuggingEnabled(appBuildData.isDebug)
        callbackHandler = CallbackHandler(callback)
    }

    companion object {

        private const val DEFAULT_VALUE = Color.TRANSPARENT
    }
}
