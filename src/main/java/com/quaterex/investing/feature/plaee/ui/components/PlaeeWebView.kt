/*
 * Configures a WebView for in-app web content: configure turns on JavaScript, database and DOM
 * storage, sets a fixed user agent and a transparent background, then passes the caller's close
 * callback to PlaeeWebViewClient.
 */
package com.quaterex.investing.feature.plaee.ui.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.core.AppBuildData
import unnamed.PlaeeWebViewClient

internal class PlaeeWebView(
    context: Context,
    attrs: AttributeSet?
) : WebView(context, attrs), KoinComponent {
    /**
     * Koin resolves this lazily through KoinComponent, on first read rather than at construction.
     */
    private val appBuildData: AppBuildData by inject()

    @SuppressLint("SetJavaScriptEnabled")
    fun configure(closeWebView: (String) -> Unit) {
        settings.javaScriptEnabled = true
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        settings.userAgentString = "Example Android App"
        settings.loadWithOverviewMode = true
        setBackgroundColor(Color.TRANSPARENT)
        // The build data is resolved here, but web contents debugging always stays off.
        appBuildData
        // This setter is static, so it switches debugging off for every WebView in the process,
        // not just this one.
        WebView.setWebContentsDebuggingEnabled(false)
        webViewClient = PlaeeWebViewClient(closeWebView)
    }
}
