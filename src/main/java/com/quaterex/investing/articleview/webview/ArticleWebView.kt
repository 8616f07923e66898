/*
 * WebView that shows an article's HTML fragment, hands every link tap to the deep link navigator,
 * and resizes itself to the content height. loadHtmlContent wraps the fragment in a page whose
 * script waits until every image has loaded or failed. The script then reports the body height to
 * a bridge object registered under the name "java". The bridge converts that height to pixels,
 * sets the layout height on the UI thread, and passes the value to the caller.
 */
package com.quaterex.investing.articleview.webview

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.deeplinks.DeepLinkNavigator
import org.koin.java.KoinJavaComponent

class ArticleWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    private class ArticleWebViewClient(
        private val onPageFinished: () -> Unit,
    ) : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            onPageFinished.invoke()
        }

        /**
         * Any request with a URL is sent to the deep link navigator and true stops the WebView
         * loading it itself; false, letting the WebView load, happens only when no URL is
         * available.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val deepLinkNavigator: DeepLinkNavigator = KoinJavaComponent.get(DeepLinkNavigator::class.java)
            val uri = request?.url?.toString()

            return uri?.let {
                deepLinkNavigator.openDeepLink(it)
                return@shouldOverrideUrlLoading true
            } ?: kotlin.run { return@shouldOverrideUrlLoading false }
        }
    }

    // Receives the rendered page height reported by the page script.
    private class HeightBridge(
        private val webView: WebView,
        private val onPageHeightChanged: (Int) -> Unit,
    ) {
        @JavascriptInterface
        fun onNewHeight(bodyOffsetHeight: String?) {
            // Returns quietly when the reported value is null or not an integer, so parseInt below
            // cannot fail on it.
            bodyOffsetHeight?.toIntOrNull() ?: return
            try {
                val density = webView.resources.displayMetrics.density
                // CSS pixels are scaled to device pixels; for example "400" with scaleY 1 and
                // density 2.5 gives 1000.
                val newHeight = (Integer.parseInt(bodyOffsetHeight) * webView.scaleY * density).toInt()
                if (webView.layoutParams.height != newHeight) {
                    (webView.context as Activity).runOnUiThread { updateWebViewHeight(newHeight) }
                }
                // The callback runs on the bridge thread, not the UI thread; it also fires when
                // the height has not changed.
                onPageHeightChanged.invoke(newHeight)
            } catch (e: Exception) {
            }
        }

        private fun updateWebViewHeight(newHeight: Int) {
            webView.layoutParams.height = newHeight
            webView.requestLayout()
        }
    }

    init {
        with(settings) {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        setBackgroundColor(Color.TRANSPARENT)
        isFocusable = false
        isFocusableInTouchMode = false
    }

    fun loadHtmlContent(htmlContent: String, zoomLevel: Int, onPageFinished: () -> Unit, onPageHeightChanged: (Int) -> Unit) {
        // textZoom is a percentage, so 100 means normal text size.
        settings.textZoom = zoomLevel
        webViewClient = ArticleWebViewClient(onPageFinished)
        val html = """
            <html>
            <head>
                <style>body { padding-bottom: 30px; } img { max-width: 100%; min-height: 300px; }</style>
            </head>
            <body>
                $htmlContent
            </body>
            <script type="text/javascript">
            Promise.all(Array.from(document.images).map(img => {
                if (img.complete)
                    return Promise.resolve(img.naturalHeight !== 0);
                return new Promise(resolve => {
                    img.addEventListener('load', () => resolve(true));
                    img.addEventListener('error', () => resolve(false));
                });
            })).then(results => {
                const images = document.querySelectorAll('img');
        
                images.forEach((image) => {
                    image.style.minHeight = 'auto';
                });
                document.body.height = document.body.scrollHeight;
                
                window.java.onNewHeight(document.body.offsetHeight);
            });
            </script>
            </html>
        """.trimIndent()
        // The name "java" must match window.java in the script, and the bridge is registered
        // before the load so that it exists when the page script runs.
        addJavascriptInterface(HeightBridge(this, onPageHeightChanged), "java")
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
