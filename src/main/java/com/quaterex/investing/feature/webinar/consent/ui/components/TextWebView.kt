/*
 * Shows a caller-supplied HTML fragment in a transparent WebView that cannot take focus, wrapped
 * in a page whose text and link colours follow the dark or light theme. The init block sets up the
 * WebView once. setContent then installs a client, reads the theme and loads the wrapped markup.
 */
package com.quaterex.investing.feature.webinar.consent.ui.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebView
import org.koin.java.KoinJavaComponent
import unnamed.HtmlWebViewClient
import unnamed.ThemeManager
import unnamed.ThemeManagerImpl

/**
 * Layout inflation uses this two-argument constructor, and attrs may be null.
 */
class TextWebView (
    context: Context,
    attrs: AttributeSet?
) : WebView(context, attrs) {

    /**
     * Constructor for creating the view in code; it passes null attributes to the main
     * constructor.
     */
    constructor(context: Context) : this(context, null)

    init {
        val webSettings = settings
        webSettings.javaScriptEnabled = true
        // With both viewport options off, the page lays out at the view's own width and is not
        // zoomed out to fit.
        webSettings.loadWithOverviewMode = false
        webSettings.useWideViewPort = false

        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false

        // A transparent background lets the screen behind show through the HTML body.
        setBackgroundColor(Color.TRANSPARENT)

        // Disable WebView's ability to gain focus
        isFocusable = false
        isFocusableInTouchMode = false
    }

    /**
     * The theme is read only when this runs, so after a theme change the colours update only on
     * another call.
     */
    fun setContent(htmlContent: String) {
        // Each call installs a new client, which replaces the previous one.
        webViewClient = HtmlWebViewClient(this, 1)
        // The cast throws ClassCastException unless the bound ThemeManager is a ThemeManagerImpl.
        val isDarkTheme = (KoinJavaComponent.get<ThemeManager>(ThemeManager::class.java) as ThemeManagerImpl).isDarkTheme()
        // htmlContent goes into the body as it is, so it must be a body fragment and not a whole
        // document. The null base and history URLs give relative links no origin to resolve
        // against.
        loadDataWithBaseURL(
            null,
            "<html><head>${
                if (isDarkTheme) {
                    "<style>" +
                            "body { color: #BCC0C2; } " +
                            "a, a:link, a:focus { color: #0A84FF; outline-color: transparent; }" +
                            "</style>"
                } else {
                    "<style>" +
                            "body { color: #666666; } " +
                            "a, a:link, a:focus { color: #006EDB; outline-color: transparent; }" +
                            "</style>"
                }
            }</head><body>$htmlContent</body></html>",
            "text/html",
            "UTF-8",
            null
        )
    }
}
