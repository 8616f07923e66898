package tech.welraria.player.webview.models

import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import tech.welraria.player.extensions.removeFromParent
import tech.welraria.player.interfaces.Destructible
import tech.welraria.player.interfaces.WebViewClientInterface
import tech.welraria.player.utils.LoggerUtils

/**
 * A class that extends [WebViewClient] to notify [webViewClientInterface]
 * about method calls
 *
 * @property webViewClientInterface A [WebViewClientInterface] that will be notified about [WebViewClient] method calls
 * @constructor Creates a [WVClient] with the provided [webViewClientInterface]
 * @param webViewClientInterface [WebViewClientInterface] that will be notified about [WebViewClient] method calls
 * @see WebViewClient
 */
class WVClient(private var webViewClientInterface: WebViewClientInterface?) : WebViewClient(), Destructible {

    /**
     * @see WebViewClient.onPageFinished
     */
    override fun onPageFinished(view: WebView, url: String) {
        webViewClientInterface?.handleOnPageFinished(url)
    }

    /**
     * @see WebViewClient.onRenderProcessGone
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        // If the renderer was not a crash, the system reclaimed memory, and this WebView cannot be
        // reused, so it is detached and destroyed.
        if (!detail.didCrash()) {
            LoggerUtils.primisLog("System killed the WebView rendering process to reclaim memory. Recreating...")
            view.removeFromParent()
            view.destroy()
        } else {
            LoggerUtils.primisLog("The WebView rendering process crashed!")
        }
        // The interface is told in both cases, with the crash flag.
        webViewClientInterface?.handleOnRenderProcessGone(detail.didCrash())
        // Returning true tells the system the loss was handled. Returning false would make the
        // system kill the app process too.
        return true
    }

    /**
     * @see WebViewClient.shouldOverrideUrlLoading
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        webViewClientInterface?.handleShouldOverrideUrlLoading(request)
        // Returning true stops the WebView from loading any URL itself; every navigation goes to
        // the interface.
        return true
    }

    /**
     * @see Destructible.destruct
     */
    override fun destruct() {
        LoggerUtils.primisLog("Destructing: $this")
        // After this, all callbacks become no-ops.
        webViewClientInterface = null
        LoggerUtils.primisLog("Destructed: $this")
    }

    /**
     * @see WebViewClient.shouldOverrideUrlLoading
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // This string overload serves API levels below N.
        webViewClientInterface?.handleShouldOverrideUrlLoading(url)
        return true
    }
}
