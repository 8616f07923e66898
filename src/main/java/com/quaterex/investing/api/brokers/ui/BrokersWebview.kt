/*
 * Shows broker pages in a WebView and forwards their events to one listener set through
 * setTopBrokerEventListener; events raised before that are dropped. When each page finishes, an
 * injected script routes a DOM 'im_close' event through the bridge registered as 'Android' to
 * onCloseRequested. Pop-up requests open in an external app, and main-frame errors and launch
 * exceptions reach the listener.
 */
package com.quaterex.investing.api.brokers.ui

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

class BrokersWebview(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    private var topBrokerEventListener: TopBrokerEventListener? = null

    init {
        // JavaScript must be on for both the injected close script and the Android bridge, and
        // LOAD_NO_CACHE makes each load skip the cache.
        settings.run {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        setWebViewClient(getWebViewClient())
        setWebChromeClient(getWebChromeClient())
        // Without this, new-window requests would load in place and never reach onCreateWindow
        // below.
        settings.setSupportMultipleWindows(true)
        addJavascriptInterface(JsCloseBridge(), "Android")
    }

    override fun getWebChromeClient(): WebChromeClient = object : WebChromeClient() {
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean =
            if (view != null) {
                try {
                    // extra holds the URL from the last hit test, such as a tapped link, and goes
                    // to an ACTION_VIEW activity; the result is false after launching, and true
                    // when there is no URL or the launch throws.
                    view.hitTestResult.extra?.let {
                        view.context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(it)
                            )
                        )
                        false
                    } ?: true
                } catch (ex: Exception) {
                    topBrokerEventListener?.onException(ex)
                    true
                }
            } else true
    }

    override fun getWebViewClient(): WebViewClient = object : WebViewClient() {
        override fun onPageFinished(
            view: WebView,
            urlFinished: String
        ) {
            injectCloseScript(view)
            topBrokerEventListener?.onPageLoaded()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // A null request counts as the main frame, while a failed subresource such as an image
            // has isForMainFrame false and is not reported.
            if (request?.isForMainFrame != false) topBrokerEventListener?.onLoadError(error)

        }
    }

    fun setTopBrokerEventListener(topBrokerEventListener: TopBrokerEventListener) {
        this.topBrokerEventListener = topBrokerEventListener
    }

    private fun injectCloseScript(view: WebView) {
        val closeScript =
            "javascript:(function f() {\n" +
                    "                    document.addEventListener('im_close', function() {Android.onCloseClick()});\n" +
                    "      })();"

        view.loadUrl(closeScript)
    }

    inner class JsCloseBridge {
        /**
         * Page JavaScript calls this as Android.onCloseClick(), on a WebView thread rather than
         * the main thread.
         */
        @JavascriptInterface
        fun onCloseClick() {
            topBrokerEventListener?.onCloseRequested()
        }
    }

    interface TopBrokerEventListener {
        fun onCloseRequested()

        fun onException(exception: Exception)

        fun onPageLoaded()

        fun onLoadError(error:WebResourceError?)
    }
}
