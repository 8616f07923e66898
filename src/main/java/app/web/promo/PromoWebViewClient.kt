/*
 * Turns WebView callbacks into WebViewEvent values for onAction: page start, page finish and HTTP
 * errors on the page's own URL map to state events, while link navigations and promo-apps requests
 * are handed out as open-URL events.
 */
package app.web.promo

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class PromoWebViewClient(
    private val onAction: (app.webview2.WebViewEvent) -> Unit,
) : WebViewClient() {

    private fun WebView.stopWebView() = stopLoading()

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onAction(app.webview2.WebViewEvent.OnStartLoadingEvent)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?,
    ): WebResourceResponse? {
        if (request?.url?.toString()?.contains("promo.example/apps") == true) {
            // Resource interception runs off the main thread, so stopping the load is posted to
            // the view; the request itself still falls through to default handling below.
            view?.post { view.stopWebView() }
            onAction(app.webview2.WebViewEvent.OnOpenUrlEvent(request.url.toString()))
        }

        return super.shouldInterceptRequest(view, request)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onAction(app.webview2.WebViewEvent.OnLoadedEvent)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        super.onReceivedHttpError(view, request, errorResponse)

        // handle only base page errors
        if (request?.url?.toString() == view?.url) {
            onAction(app.webview2.WebViewEvent.OnErrorEvent)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return request?.url?.toString()?.let {
            onAction(app.webview2.WebViewEvent.OnOpenUrlEvent(it))
            // This returns true from the whole method, so every non-null URL is handed out instead
            // of loaded; a null request or URL yields false and the WebView loads it.
            return true
        } ?: false
    }
}
