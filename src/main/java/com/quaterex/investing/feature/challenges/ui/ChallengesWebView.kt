/*
 * Sets up a WebView for challenge content. Nothing is configured until the caller invokes
 * configureWebView, which turns on JavaScript, database and DOM storage, applies the injected user
 * agent, bypasses the cache and makes the background transparent. From then on, every link request
 * is passed to the callback.
 */
package com.quaterex.investing.feature.challenges.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.core.AppBuildData

@SuppressLint("SetJavaScriptEnabled")
internal class ChallengesWebView(context: Context, attributeSet: AttributeSet?) : WebView(context, attributeSet), KoinComponent {
    /**
     * Koin resolves this lazily on first access, so AppBuildData must be registered before
     * configureWebView runs.
     */
    private val appBuildData by inject<AppBuildData>()

    @Suppress("DEPRECATION")
    fun configureWebView(onLinkLoaded: (String?) -> Unit) {
        with(settings) {
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
            userAgentString = appBuildData.userAgent
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        setBackgroundColor(Color.TRANSPARENT)
        // setWebContentsDebuggingEnabled is static, so this choice applies to every WebView in the
        // process, not just this one.
        if (appBuildData.isDebugBuild()) {
            setWebContentsDebuggingEnabled(true)
        } else {
            setWebContentsDebuggingEnabled(false)
        }
        webViewClient =
            // Link navigation is handed to the caller instead of the WebView
            object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean = true.also {
                    onLinkLoaded(request?.url?.toString())
                }
            }
    }
}
