/*
 * Runs JavaScript in a WebView to insert a div next to a host page element, measure an element, or
 * set an element's height. The two suspend functions wrap evaluateJavascript callbacks with
 * suspendCoroutine, and injectDiv chains into getHtmlElementById to measure the div it just
 * created. A script result of "[]" marks a missing element and becomes
 * HostAppHtmlElement.emptyElement().
 */
package tech.welraria.player.extensions

import android.webkit.ValueCallback
import android.webkit.WebView

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tech.welraria.player.webview.models.HostAppHtmlElement

/**
 * position picks the DOM call relative to the marker: "before" and "after" insert the div as its
 * sibling, and "inside" appends it as the marker's last child.
 */
internal suspend fun WebView.injectDiv(newDivElementId: String, position: String, markerId: String, style: String): HostAppHtmlElement =
    suspendCoroutine { cont ->
        val pos = when(position) {
            "before" -> "parentNode.insertBefore(newDiv, marker)"
            "inside" -> "appendChild(newDiv)"
            "after" -> "parentNode.insertBefore(newDiv, marker.nextSibling)"
            else -> {
                // Any other position resumes at once without touching the page.
                cont.resume(HostAppHtmlElement.emptyElement())
                return@suspendCoroutine
            }
        }
        // The script's last expression is its result, and only the missing-marker branch yields
        // "[]".
        this.evaluateJavascript("""
               var marker = document.getElementById('$markerId');
                if (marker != null) { 
                    var newDiv = document.createElement('div');
                    newDiv.setAttribute("id", "$newDivElementId");
                    ${if(style.isNotEmpty()) "newDiv.setAttribute(\"style\", \"$style\");" else ""}
                    marker.$pos;
                }else {
                    // We didn't find the element that the host-app provided
                    // returning an empty array
                    []
                }
            """.trimIndent(), ValueCallback<String> { result ->
            if(result == "[]")
                cont.resume(HostAppHtmlElement.emptyElement())
            else
                CoroutineScope(Dispatchers.Main).launch {
                    // Measuring the new div is launched in a coroutine on the main thread, and its
                    // result resumes the caller.
                    cont.resume(this@injectDiv.getHtmlElementById(newDivElementId))
                }
        })
    }

/**
 * Position is the sum of offsetTop and offsetLeft up the offsetParent chain, so it is relative to
 * the document rather than the viewport; width and height come from getBoundingClientRect. For
 * example, "[10,20,300,150]" becomes left 10, top 20, width 300 and height 150.
 */
internal suspend fun WebView.getHtmlElementById(markerId: String): HostAppHtmlElement =
    suspendCoroutine { cont ->
        this.evaluateJavascript("""
                function primisGetDocumentOffsetPosition(el) {
                        let top = 0, left = 0;
                        while (el !== null) {
                            top += el.offsetTop;
                            left += el.offsetLeft;
                            el = el.offsetParent;
                        }
                        return {top, left};
                }
                    
                var marker = document.getElementById('$markerId');
                if (marker != null && typeof(marker) != 'undefined' && marker != '') {
                    var rect = marker.getBoundingClientRect();
                    var pos = primisGetDocumentOffsetPosition(marker);
                    [pos.left, pos.top, rect.width, rect.height];
                }
                else {
                    []
                }
            """.trimIndent(), ValueCallback<String> { value ->
            if(value == "[]") cont.resume(HostAppHtmlElement.emptyElement())
            else cont.resume(HostAppHtmlElement.fromFloatArray(value.toFloatArray()))
        })
    }

/**
 * Sets the element's inline height in CSS pixels, so a height of 250 becomes "250px"; the script
 * result is ignored.
 */
internal fun WebView.updateHtmlElementHeight(elementId: String, height: Int) {
    this.evaluateJavascript("""
                var element = document.getElementById('$elementId');
                if (typeof element != 'undefined') {
                    var style = element.style;
                    if (typeof style != 'undefined') {
                        element.style.height = "${height}px";
                    }
                }
            """.trimIndent(), ValueCallback<String> { })
}
