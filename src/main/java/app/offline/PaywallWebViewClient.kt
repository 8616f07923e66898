/*
 * A WebView client that, each time a page finishes loading, injects a script linking the page's
 * custom DOM events to a JavaScript interface named "Android", then reports completion. Errors on
 * the main frame go to a second callback. The script runs after load so its listeners attach to
 * the finished document.
 */
package app.offline

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class PaywallWebViewClient(
    private val onFinishedLoading: () -> Unit,
    private val onWebPageLoadError: () -> Unit
) : WebViewClient() {
    override fun onPageFinished(view: WebView, urlFinished: String) {
        // Runs before the completion callback, so the listeners are requested before the host
        // reacts to the load.
        injectPurchaseScript(view)
        onFinishedLoading()
    }

    /**
     * This overload also fires for failed subresources, not just the main page; only a failing
     * main page triggers onWebPageLoadError.
     */
    override fun onReceivedError(
        view: WebView?, request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // A null request counts as main frame, since null != false; a failed image, with
        // isForMainFrame false, is ignored.
        if (request?.isForMainFrame != false) onWebPageLoadError()
    }

    // Forwards the page's custom DOM events to the "Android" JavaScript interface
    private fun injectPurchaseScript(webView: WebView) {
        // e.detail.price is passed as onSubmitClick's plan argument, so the page must put the plan
        // name there.
        webView.loadUrl(
            "javascript:(function f() {\n" +
                    "                document.addEventListener('im_select', \n                    function(e) {Android.onSubmitClick(e.detail.price)});\n" +
                    "                document.addEventListener('im_close', function() {Android.onCloseClick()});\n" +
                    "                document.addEventListener('im_restore', function() {Android.onRestoreClick()});\n" +
                    "                document.addEventListener('im_privacy', function() {Android.onPrivacyClick()});\n" +
                    "                document.addEventListener('im_terms', function() \n                    {Android.onTermsAndConditionsClick()});\n" +
                    "                })();"
        )
    }
}
