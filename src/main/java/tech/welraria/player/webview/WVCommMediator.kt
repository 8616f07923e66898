/*
 * Bridges a WebView page and native code in both directions. Outgoing messages go through
 * sendToWebview, which stamps an index, keeps entries that carry a callback, serializes them with
 * Gson and evaluates a script call on the WebView's thread. Replies through callbackFromWebview
 * are matched back by that index. Unprompted page messages through sentFromWebview are queued on a
 * single-thread executor, and each CallbackTask holds a one-permit semaphore until reportCallback
 * runs its completion function, so they are handled one at a time. reportCallback must be set and
 * injectApiToWebview run before the page can reach native code.
 */
package tech.welraria.player.webview

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tech.welraria.player.interfaces.Destructible
import tech.welraria.player.utils.LoggerUtils.primisLog

/**
 * Main logic class of the communication between the APP and the webView instance.
 * It is responsible for communication both sides.
 */
class WVCommMediator(private val webView: WebView, val context: Context) : Destructible {

    /**
     * Read by every CallbackTask; if still unset, the access throws a RuntimeException, which the
     * task catches, releasing its permit.
     */
    lateinit var reportCallback : callback
    /**
     * Each send takes the current value and then increments it, so the first message gets index 0
     * and the next gets 1.
     */
    private var callbackIndex = 0
    /**
     * Name under which the interface is exposed to page scripts; injectApiToWebview forwards to it
     * and destruct removes it.
     */
    private val jsObj = "javascript_obj"
    /**
     * Holds sent messages awaiting a reply. The list is replaced rather than changed in place,
     * always while holding the mediator's lock.
     */
    var callbacksList : List<WVCommData> = ArrayList()
    /**
     * One worker thread, so page messages run in the order they arrived.
     */
    var executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * One fair permit: a task keeps it until its completion function runs, so the next queued task
     * waits on the worker thread.
     */
    val callbackSemaphore = Semaphore(1, true)
    /**
     * onCallBack gets the parsed message and a completion function, which is null for replies.
     */
    open class callback {
        open fun onCallBack(value : WVCommData, function: (() -> Unit)?) {}
    }

    /**
     * Lets NaN and Infinity serialize instead of making toJson throw.
     */
    var gson: Gson = GsonBuilder().serializeSpecialFloatingPointValues().create()

    init {
        addInterface()
    }

    /**
     * Registers the JavaScript interface on the webView and enables JavaScript.
     */
    fun addInterface() {
        primisLog("Created interface")
        webView.addJavascriptInterface(JavaScriptInterface(), jsObj)
        webView.settings.javaScriptEnabled = true
    }

    fun injectApiToWebview() {
        // The javascript: URL runs a script that sets two functions forwarding page messages into
        // the interface methods.
        webView.loadUrl("javascript: window.androidObj.sendToApp = function(message) { ${jsObj}.sentFromWebview(message) };"
                + "window.androidObj.callbackToApp = function(message) { ${jsObj}.callbackFromWebview(message) };")
    }

    // --------------------------------------------------------------------
    // --------------------------- Receive data ---------------------------
    // --------------------------------------------------------------------
    private fun toJson(data : WVCommData): String {
        return gson.toJson(data)
    }

    /**
     * Receives data from the webView with [JavascriptInterface] annotation
     */
    private inner class JavaScriptInterface {
        @JavascriptInterface
        fun sentFromWebview(fromWeb: String) {
            // Handing off to the executor lets this interface call return at once.
            val task = CallbackTask(fromWeb, this@WVCommMediator)
            executor.submit(task)
        }

        @JavascriptInterface
        fun callbackFromWebview(fromWeb: String) {
            primisLog("callbackFromWeb: $fromWeb")
            val fromJson = fromJson(fromWeb)
            // Replies are matched by the index set in sendToWebview. A reply with no matching
            // entry is ignored, and the null function means no permit is involved.
            // A matched entry is removed once its reply arrives.
            val entry = synchronized(this@WVCommMediator) {
                callbacksList.find { it -> it.index == fromJson.index }?.also { found ->
                    callbacksList = callbacksList.filterNot { it === found }
                }
            }
            entry?.callback?.onCallBack(fromJson, null)
        }
    }

    internal class CallbackTask(private val data: String, private val wvCommunicationMediator: WVCommMediator) : Runnable {
        override fun run() {
            primisLog("sentFromWeb: $data")
            try {
                // Waits until the previous task's completion function has released the permit.
                wvCommunicationMediator.callbackSemaphore.acquireUninterruptibly()
                primisLog("sentFromWeb task started")

                val fromJson = wvCommunicationMediator.fromJson(data)

                // The completion lambda is the only normal-path release. If the callback never
                // calls it, every later task blocks.
                wvCommunicationMediator.reportCallback.onCallBack(fromJson) {
                    primisLog("sentFromWeb task ended")
                    wvCommunicationMediator.callbackSemaphore.release()
                }
            } catch (e: java.lang.RuntimeException) {
                // Reached on a parse error or an unset reportCallback; releasing here keeps the
                // queue moving.
                primisLog("sentFromWeb task ended with error: $e")
                wvCommunicationMediator.callbackSemaphore.release()
            }
        }
    }


    private fun fromJson(data: String): WVCommData {
        val fromJson = gson.fromJson(data, WVCommData::class.java)
        primisLog("fromJson: $fromJson")
        return fromJson
    }

    /**
     * Sends data that's specified by [WVCommData] to the webView.
     */
    fun sendToWebview(value: WVCommData) {
        // The index is set before the message is stored, so a reply can be matched against it.
        value.index = callbackIndex++
        if (value.callback != null) {
            synchronized(this) { callbacksList += value }
        }

        val toJson = toJson(value)
        primisLog("sendToWebView: $toJson")
        val handler = CoroutineExceptionHandler { _, exception ->
            primisLog("Error in sendToWebView(): ${exception.message}")
        }

        CoroutineScope(Dispatchers.Main.immediate).launch(handler) {
            // post defers evaluation to the WebView's UI-thread queue.
            webView.post {
                primisLog("sendToWebView(): webView - inside post")
                // The JSON is passed as a quoted string, so the page receives JSON text rather
                // than an object.
                webView.evaluateJavascript("javascript: primisAppApi.sendToWebview(${jsStringLiteral(toJson)})", null)
            }
        }
    }

    private fun callbackToWebview(data: WVCommData) {
        val toJson = gson.toJson(data)
        primisLog("callbackToWebview: $toJson")
        webView.post {
            webView.evaluateJavascript("javascript: primisAppApi.callbackToWebview(${jsStringLiteral(toJson)})", null)
        }
    }

    /**
     * Builds PrimisTag on the webView side with the [tagStr] given as the string is
     */
    fun buildPrimisTag(baseURL: String, tagStr: String) {
        primisLog("buildPrimisTag: $tagStr")
        webView.post {
            // Both arguments are quoted separately, so quotes in the URL or tag cannot break the
            // script.
            webView.evaluateJavascript("javascript: primisAppApi.buildTag(${jsStringLiteral(baseURL)}, ${jsStringLiteral(tagStr)})", null)
        }
    }

    /**
     * Encodes [value] as a quoted JavaScript string literal.
     */
    private fun jsStringLiteral(value: String): String {
        // Gson writes a String as an escaped JSON string, which is also a valid script literal;
        // for example, a"b becomes "a\"b".
        return gson.toJson(value)
    }

    // --------------------------------------------------------------------
    // ------------------------------ Other -------------------------------
    // --------------------------------------------------------------------
    override fun destruct() {
        primisLog("Destructing: $this")
        // Already-queued tasks still run, but no new ones are accepted; the interface is removed
        // afterwards.
        executor.shutdown()
        webView.removeJavascriptInterface(jsObj)
        primisLog("Destructed: $this")
    }
}
