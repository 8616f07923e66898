/*
 * Lets a caller-supplied handler decide whether the WebView should load each navigation itself.
 */
package app.web

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class UrlOverrideWebViewClient(
  private val urlLoadingHandler: (Uri, Boolean) -> Boolean
) : WebViewClient() {
  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
    val uri: Uri = request.url
    // If the handler returns true, the WebView skips the load; otherwise the default behaviour
    // decides.
    return if (urlLoadingHandler(uri, request.isRedirect)) true
    else super.shouldOverrideUrlLoading(view, request)
  }
}
