/*
 * Hosts a web page with JavaScript and DOM storage enabled and turns page activity into UiEvent
 * values sent to a single onActionListener. Page loads and main-frame errors come from the
 * WebViewClient. Two URL patterns are intercepted as actions instead of being loaded, and page
 * scripts can call a bridge object to close the page or copy text. When no listener is set, every
 * event is dropped.
 */
package com.quaterex.investing.feature.quaviro.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webview.mvi.UiEvent
import org.koin.core.component.KoinComponent

class QuaviRoWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs), KoinComponent {

    var onActionListener: ((UiEvent) -> Unit)? = null

    init {
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        addJavascriptInterface(JsBridge(), "Android")

        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onActionListener?.invoke(UiEvent.OnLoadingFinished)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)

                // A null request, or a null isForMainFrame, is treated as the main frame, while
                // failures of subresources such as images do not report OnLoadingFailed.
                if (request?.isForMainFrame != false) onActionListener?.invoke(UiEvent.OnLoadingFailed)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // This check runs before the #close test, so a URL matching both is reported as
                // OnUrlOpened. Returning true stops the WebView from loading it.
                if (request?.url?.toString()?.contains("markets.example/apps/") == true) {
                    onActionListener?.apply {
                        UiEvent.OnUrlOpened("${request.url}").let { invoke(it) }
                    }
                    return true
                }

                if (request?.url?.toString()?.contains("#close") == true) {
                    onActionListener?.apply {
                        UiEvent.OnCloseClicked.let { invoke(it) }
                    }
                    return true
                }

                // Any other URL is left to the default handling.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    override fun loadUrl(url: String, headers: MutableMap<String, String>) {
        super.loadUrl(url, headers)
    }

    // Exposed to page scripts under the name "Android"
    inner class JsBridge {
        /**
         * Bridge methods run on a WebView background thread, not the main thread, so the listener
         * is invoked on that thread as well.
         */
        @JavascriptInterface
        fun back() {
            onActionListener?.apply {
                UiEvent.OnCloseClicked.let { invoke(it) }
            }
        }

        @JavascriptInterface
        fun onCopyText(text: String) {
            onActionListener?.apply {
                UiEvent.OnCopyText(text).let { invoke(it) }
            }
        }
    }
}
