/*
 * Hosts landing pages in a WebView: once configureWebView runs, page events go through an
 * ActionWebViewClient to the caller's callback, with JavaScript and storage enabled, a transparent
 * background and no HTTP cache.
 */
package com.quaterex.investing.landing.pages.ui.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import app.monitoring.AppInfo
import app.subscription2.PageEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.webview.ActionWebViewClient

class LandingPageWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs), KoinComponent {

    private val appBuildData: AppInfo by inject()

    fun configureWebView(onAction: (PageEvent) -> Unit) {
        webViewClient = ActionWebViewClient(onAction= onAction)
        settings.apply {
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
            userAgentString = "Investing Android App"
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        setBackgroundColor(Color.TRANSPARENT)
        // setWebContentsDebuggingEnabled is static on WebView, so beta builds enable debugging for
        // every WebView in the process, not just this one.
        setWebContentsDebuggingEnabled(appBuildData.isBetaBuild)
    }
}
