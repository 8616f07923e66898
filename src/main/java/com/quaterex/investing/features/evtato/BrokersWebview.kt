/*
 * Hosts a web page with JavaScript on and caching off, and reports page loads, main-frame errors,
 * close requests and exceptions to one listener set through setTopBrokerEventListener. After each
 * page finishes loading, a script is injected that turns the page's 'im_close' DOM event into a
 * call on the "Android" bridge, which forwards it to the listener. A new-window request does not
 * open inside the view: the link under the last touch is handed to an ACTION_VIEW intent. Events
 * raised before a listener is set are dropped.
 */
package com.quaterex.investing.features.evtato

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

class BrokersWebview(context: Context, attributeSet: AttributeSet?) :
    WebView(context, attributeSet) {

    inner class JsBridge {
        @JavascriptInterface
        fun onCloseClick() {
            listener?.onCloseClicked()
        }
    }

    interface TopBrokerEventListener {
        fun onPageLoaded()
        fun onReceivedError(error: WebResourceError?)
        fun onCloseClicked()
        fun onError(e: Exception)
    }

    private var listener: TopBrokerEventListener? = null

    init {
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Each call to the overridden getter builds a new client object, so the one assigned here
        // is the one that receives callbacks.
        webViewClient = getWebViewClient()
        webChromeClient = getWebChromeClient()
        settings.setSupportMultipleWindows(true)
        // The name "Android" must match the object the injected script calls.
        addJavascriptInterface(JsBridge(), "Android")
    }

    // Forwards the page's 'im_close' event to the "Android" JS bridge
    private fun injectCloseScript(webView: WebView) {
        val js = "(function f() {\n                    document.addEventListener('im_close', function() {Android.onCloseClick()});\n      })();"
        webView.loadUrl("javascript:$js")
    }

    override fun getWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                return try {
                    if (view != null) {
                        // extra holds the target of the element last touched; when it is null, no
                        // intent is started.
                        val href = view.hitTestResult.extra
                        if (href != null) {
                            view.context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(href)
                                )
                            )
                            // Returning false tells WebView that no new window was created,
                            // because the link went to another app.
                            false
                        } else true
                    } else true
                } catch (e: Exception) {
                    listener?.onError(e)
                    true
                }
            }
        }
    }

    override fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView, urlFinished: String) {
                // Each navigation produces a new document that lacks the listener, so the script
                // is injected again on every finished page.
                injectCloseScript(view)
                listener?.onPageLoaded()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only a request explicitly marked as not main-frame is ignored: a failed image
                // (false) is dropped, while a null request or a main-frame failure reaches the
                // listener.
                if (request?.isForMainFrame != false) listener?.onReceivedError(error)
            }
        }
    }

    fun setTopBrokerEventListener(topBrokerEventListener: TopBrokerEventListener) {
        listener = topBrokerEventListener
    }
}
