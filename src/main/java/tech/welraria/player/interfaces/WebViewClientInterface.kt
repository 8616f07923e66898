/*
 * Declares the callbacks a web view client forwards: page finished, URL loading by request or
 * string, and render process loss.
 */
package tech.welraria.player.interfaces

import android.webkit.WebResourceRequest

interface WebViewClientInterface {
    fun handleOnPageFinished(url: String?)
    fun handleShouldOverrideUrlLoading(request: WebResourceRequest?)
    fun handleShouldOverrideUrlLoading(url: String?)
    fun handleOnRenderProcessGone(didCrash: Boolean)
}
