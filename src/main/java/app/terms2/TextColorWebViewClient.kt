package app.terms2

import android.webkit.WebView
import android.webkit.WebViewClient

class TextColorWebViewClient(
    private val webView: WebView,
    private val textColor: String,
) : WebViewClient() {
    /**
     * Runs after each page load. textColor goes into the script unquoted-escaped, so it must be a
     * plain CSS color value.
     */
    override fun onPageFinished(
        view: WebView?,
        url: String?,
    ) {
        super.onPageFinished(view, url)
        // Applies the text color to the page body once it has loaded
        webView.loadUrl("javascript:document.body.style.setProperty(\"color\", \"$textColor\");")
    }
}
