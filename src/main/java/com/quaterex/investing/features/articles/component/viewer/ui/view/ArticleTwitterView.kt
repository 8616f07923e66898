/*
 * Shows an embedded tweet inside a WebView. The constructor turns on JavaScript and DOM storage
 * and turns off scrollbars and scroll-container behaviour. loadTweetUrl then sets the background
 * and forced-dark mode, fetches the embed markup through TweetFetcher in the given lifecycle's
 * coroutine scope, and passes any returned HTML to loadHtmlData.
 */
package com.quaterex.investing.features.articles.component.viewer.ui.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.coroutineScope
import com.crypto.currency.R
import kotlinx.coroutines.launch

class ArticleTwitterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs), LifecycleObserver {

    init {
        webChromeClient = WebChromeClient()
        settings.apply {
            // Enable Javascript
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "UTF-8"
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            useWideViewPort = false
        }

        setHorizontalScrollBarEnabled(false)
        setVerticalScrollBarEnabled(false)

        setScrollContainer(false)
    }

    private fun loadHtmlData(html: String) {
        // With this base URL, relative references in the embed HTML resolve against twitter.com.
        val baseUrl = "https://twitter.com"
        loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
    }

    fun loadTweetUrl(url: String, isDark: Boolean, lifecycle: Lifecycle?) {
        lifecycle?.addObserver(this)

        setBackgroundColor(ContextCompat.getColor(context, R.color.background_color))

        // force dark mode on or off
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // forceDark exists only from API 29 (Q), hence the version check; older devices keep
            // their default rendering.
            settings.forceDark = if (isDark) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF
        }
        // With a null lifecycle nothing is fetched or loaded; the coroutine is cancelled when the
        // lifecycle is destroyed.
        lifecycle?.coroutineScope?.launch {
            val tweetFetcher = TweetFetcher()
            // Any exception from the fetch becomes null, so a failed fetch, or an embed without
            // HTML, leaves the view blank.
            val embedTweet = try {
                tweetFetcher.fetchTweetEmbed(url, isDark)
            } catch (exception: Exception) {
                null
            }
            embedTweet?.html?.let { html ->
                loadHtmlData(html)
            }
        }
    }
}
