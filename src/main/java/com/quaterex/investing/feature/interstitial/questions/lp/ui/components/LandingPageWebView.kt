/*
 * A WebView that pulls build data and user state from Koin. configure must run before loading, so
 * that the custom client, JavaScript, storage and user agent are in place. After that, each
 * loadUrl call adds the user's token as a request header whenever one exists.
 */
package com.quaterex.investing.feature.interstitial.questions.lp.ui.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AppBuildData
import unnamed.LandingPageWebViewClient
import user.UserState

class LandingPageWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs), KoinComponent {

    private val appBuildData: AppBuildData by inject()
    private val userState: UserState by inject()

    @SuppressLint("SetJavaScriptEnabled")
    fun configure(openActivityOnUrlExecution: Boolean, onClose: (String) -> Unit) {
            webViewClient = LandingPageWebViewClient(onClose)
            settings.apply {
                javaScriptEnabled = true
                databaseEnabled = true
                domStorageEnabled = true
                userAgentString = appBuildData.userAgent
                loadWithOverviewMode = true
                // Uses the cache only as the HTTP cache headers allow, otherwise the network.
                cacheMode = WebSettings.LOAD_DEFAULT
            }
            setBackgroundColor(Color.TRANSPARENT)
            // This static setting applies to every WebView in the process, not only this one.
            WebView.setWebContentsDebuggingEnabled(false)
    }

    /**
     * Only the one-argument overload is overridden. When the user or the token is null, the map is
     * empty and the page loads with no extra header.
     */
    override fun loadUrl(url: String) {
        val token = userState.user.value?.proToken
        val additionalHeaders = token?.let {
            mapOf("inv-jwt" to it)
        }.orEmpty()
        loadUrl(url, additionalHeaders)
    }
}
