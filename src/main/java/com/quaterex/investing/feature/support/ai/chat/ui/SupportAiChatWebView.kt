/*
 * Sets up a transparent WebView for a support chat. setupWebView turns on JavaScript, database and
 * DOM storage, turns off caching and applies the injected user agent. It then attaches a page
 * client that sends events to the given callback, and a chrome client built from the handler
 * passed in at construction.
 */
package com.quaterex.investing.feature.support.ai.chat.ui

import android.content.Context
import android.graphics.Color
import android.webkit.WebSettings
import android.webkit.WebView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.core.AppBuildData
import unnamed.ChatWebChromeClient
import unnamed.PageWebViewClient
import unnamed.WebChromeHandler

internal class SupportAiChatWebView(
    context: Context,
    private val webChromeHandler: WebChromeHandler,
) : WebView(context, null),
    KoinComponent {

    private val appBuildData by inject<AppBuildData>()

    fun setupWebView(callback: (event: AiChatCallbackMessage) -> Unit) {
        settings.javaScriptEnabled = true
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        settings.userAgentString = appBuildData.userAgent
        settings.loadWithOverviewMode = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        setBackgroundColor(Color.TRANSPARENT)

        // This flag is static, so the build's debug setting applies to every WebView in the
        // process, not only this one.
        WebView.setWebContentsDebuggingEnabled(appBuildData.isDebug)
        webViewClient = PageWebViewClient(callback)
        webChromeClient = ChatWebChromeClient(webChromeHandler)
    }
}
