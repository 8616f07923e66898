/*
 * Turns WebView page callbacks into PageEvent values and passes each one to the single onAction
 * callback. Page completion becomes FinishedLoading, and main-frame errors become LoadError. Link
 * taps are matched against URL fragments to choose Close, RestoreSubscription or OpenUrl.
 */
package app.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.subscription2.PageEvent

/**
 * Handles navigation within the web view, capturing specific events
 * and URLs based on the provided action.
 */
internal class ActionWebViewClient(
    private val onAction: (PageEvent) -> Unit,
) : WebViewClient() {
    override fun onPageFinished(view: WebView, urlFinished: String) {
        onAction(PageEvent.FinishedLoading)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        // The check is true when the frame is the main frame or when the request is null. Errors
        // from subresources such as images are ignored.
        if (request?.isForMainFrame != false) {
            onAction(PageEvent.LoadError)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return if (request?.isRedirect == true) {
            // Don't load redirect on webview.
            false
        } else {
            val urlRequested = request?.url?.toString()
            urlRequested?.let {
                when {
                    // Close is checked before restore, so a URL containing both "#close" and
                    // "#restore" produces only Close.
                    urlRequested.contains("#close") -> {
                        onAction(PageEvent.Close)
                    }

                    urlRequested.contains("#restore") -> {
                        onAction(PageEvent.RestoreSubscription)
                    }

                    else -> {
                        onAction(PageEvent.OpenUrl(urlRequested))
                    }
                }
                // Returning true stops the WebView from loading a tapped URL itself. A null
                // request or URL returns false.
                true
            } ?: false
        }
    }
}
