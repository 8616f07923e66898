package web.view

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URISyntaxException

class PdfAwareWebViewClient(private val listener: WebViewListener) : WebViewClient() {

    private var pdfLoaded = false
    private var redirected = false

    private fun toSecureUrl(url: String): String {
        return url.replace("http://", "https://")
    }

    private fun isWebUrl(url: String): Boolean {
        val scheme = Uri.parse(url).scheme?.lowercase() ?: return false
        return scheme == "http" || scheme == "https"
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        if (!redirected) pdfLoaded = true
        // A finish after a redirect only clears the flag, so one onPageLoadFinished is skipped.
        if (pdfLoaded && !redirected)
            listener.onPageLoadFinished()
        else redirected = false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        pdfLoaded = false
        listener.onPageLoadStarted()
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val url = request.url.toString()
        if (url.startsWith("intent://")) {
            val intent: Intent? = try {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            } catch (e: URISyntaxException) {
                return false
            }
            // Only an http or https fallback is loaded; otherwise returning false leaves the link
            // to the WebView.
            if (intent != null) {
                return intent.getStringExtra("browser_fallback_url")?.takeIf { isWebUrl(it) }?.let {
                    view.loadUrl(it)
                    true
                } ?: false
            }
        }
        if (!pdfLoaded) {
            redirected = true
        }
        pdfLoaded = false
        // PDF links go to the listener, and returning false leaves loading to the WebView.
        return if (url.endsWith(".pdf")) {
            listener.openPdf(url)
            pdfLoaded = true
            false
        } else {
            view.loadUrl(toSecureUrl(url))
            true
        }
    }
}
