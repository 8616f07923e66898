package com.quaterex.investing.features.articles.component.viewer.ui.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.crypto.currency.R

/**
 * A [WebView] implementation for all iframe embeds.
 */
class ArticleIframeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    /**
     * Scripts and DOM storage are enabled for every page loaded here, including non-YouTube URLs
     * opened with loadUrl.
     */
    init {
        webChromeClient = WebChromeClient()

        // Configure WebView settings
        with(settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "UTF-8"
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            useWideViewPort = false
        }

        // With scrollbars off and no scroll container, the surrounding article handles scrolling.
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        isScrollContainer = false
    }

    /**
     * Loads the embed content into the WebView.
     *
     * - Wraps YouTube embed URLs in an iframe loaded as data.
     * - For other embed URLs, loads the URL directly.
     */
    fun loadEmbed(url: String, isDarkMode: Boolean) {
        // Set background color
        setBackgroundColor(ContextCompat.getColor(context, R.color.background_color))

        // Enable forced dark mode if supported
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // forceDark is deprecated in newer APIs and is set only on API 29 and above. Older
            // devices show the page's own colors.
            @Suppress("DEPRECATION")
            settings.forceDark =
                if (isDarkMode) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF
        }

        // Handle YouTube embed URLs
        if (url.contains("youtube.com/embed")) {
            // Escape quotes so the URL cannot break out of the src attribute
            val iframe =
                "<iframe width=\"100%\" src=\"${url.replace("\"", "&quot;")}\"></iframe>"
            // Any URL merely containing "youtube.com/embed" takes this path. A null mime type
            // means loadData treats the string as text/html.
            loadData(iframe, null, "UTF-8")
        } else {
            // Other embeds load the URL as a full page.
            loadUrl(url)
        }
    }
}
