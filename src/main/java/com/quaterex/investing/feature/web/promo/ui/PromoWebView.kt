/*
 * A WebView that takes AppInfo from Koin and, once configure is called, sends page events to a
 * callback through PromoWebViewClient, runs JavaScript, prefers cached content and draws over a
 * transparent background.
 */
package com.quaterex.investing.feature.web.promo.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import app.monitoring.AppInfo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.web.promo.PromoWebViewClient
import app.webview2.WebViewEvent

class PromoWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs), KoinComponent {
    private val appBuildData by inject<AppInfo>()

    fun configure(onAction: (WebViewEvent) -> Unit) {
        webViewClient = PromoWebViewClient(onAction)
        settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            // Cached resources are used even when stale; the network is only used when no cached
            // copy exists.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        setBackgroundColor(Color.TRANSPARENT)
        // This switch is static, so it affects every WebView in the process, and it is on only for
        // beta builds.
        setWebContentsDebuggingEnabled(appBuildData.isBetaBuild)
    }
}
