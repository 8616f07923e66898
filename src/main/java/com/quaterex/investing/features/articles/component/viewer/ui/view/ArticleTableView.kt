package com.quaterex.investing.features.articles.component.viewer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * A custom [WebView] for displaying single tables.
 *
 * The [onCheckIsTextEditor] method overrides the default behavior of [WebView] to report
 * the view as a text editor.
 */
class ArticleTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    /**
     * Same WebView settings as ArticleIframeView: scripts and DOM storage on, no wide viewport.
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

        // Scrolling is left to the parent article.
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        isScrollContainer = false
    }

    /**
     * Reports this view as a text editor.
     */
    override fun onCheckIsTextEditor(): Boolean {
        // Returning true lets the input method treat this WebView as an editor when it has focus.
        return true
    }
}
