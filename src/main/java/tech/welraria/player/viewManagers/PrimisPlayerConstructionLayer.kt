/*
 * Hosts a web-based player inside the host view. Setting a config fetches a web configuration from
 * the server, then builds the WebView once, loads a local page into it and routes the page's
 * messages to native handlers. internalSetConfig builds the request and calls
 * fetchConfigurationFromServer. That work runs on an IO coroutine, stores webConfig (or a default
 * object on failure) and calls internalInit on the main thread. internalInit calls
 * constructWebView once. Later the page reports "webApiReady" through ReportCallback, which turns
 * on viewability, marks status ready and pushes consent. The webView, webConfig, viewability and
 * floatingPlayerContainer fields are shared across these steps.
 */
package tech.welraria.player.viewManagers

import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import java.io.DataOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.welraria.player.PrimisPlayer
import tech.welraria.player.PrimisPlayerErrorListener
import com.quaterex.investing.R
import tech.welraria.player.configuration.PrimisConfiguration
import tech.welraria.player.configuration.PrimisWebConfiguration
import tech.welraria.player.consent.Consent
import tech.welraria.player.extensions.removeFromParent
import tech.welraria.player.interfaces.WebViewClientInterface
import tech.welraria.player.network.ConfigurationRepository
import tech.welraria.player.network.Network
import tech.welraria.player.network.NetworkRequest
import tech.welraria.player.network.NetworkResponse
import tech.welraria.player.playerApi.eventManagers.PlayerEventBackgroundDispatcher
import tech.welraria.player.utils.LoggerUtils
import tech.welraria.player.utils.PrimisException
import tech.welraria.player.utils.PrimisUtils
import tech.welraria.player.viewability.Viewability
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.network.services.ViewabilityResultService
import tech.welraria.player.webview.WVCommData
import tech.welraria.player.webview.WVCommMediator
import tech.welraria.player.webview.models.WVClient
import tech.welraria.player.webview.views.PrimisWebView

/**
 * Both constructor arguments are nullable and kept in mutable properties; most methods below do
 * nothing when primisPlayer is null.
 */
internal abstract class PrimisPlayerConstructionLayer(primisPlayer: PrimisPlayer?, primisConfiguration: PrimisConfiguration?) : AbstractPrimisPlayerViewManager(), WebViewClientInterface {

    /**
     * Read once at construction; when true, constructWebView lays the WebView out explicitly to
     * the player's bounds after adding it.
     */
    protected val isInReactNative = PrimisUtils.isInReactNative()

    /**
     * Receive, send and handle communication with the webview.
     */
    protected var wvCommunicationMediator: WVCommMediator? = null

    /**
     * Must be assigned before internalInit runs: constructWebView, setAccelerationMethod and
     * setViewabilityOn all read it, and reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var webView: PrimisWebView
    /**
     * Set only after constructWebView returns. Both the success path and the error handler of the
     * config fetch call internalInit, so without this flag the WebView could be built twice.
     */
    internal var webviewConstructed = false
    /**
     * Passed to Viewability in setViewabilityOn, so it must be assigned before the page reports
     * "webApiReady".
     */
    internal lateinit var hierarchy: MutableList<ViewGroup>
    protected var consent: Consent? = null

    /**
     * The configuration of this AdPlayer.
     */
    var primisConfiguration: PrimisConfiguration? = primisConfiguration

    /**
     * The parent view for the ad.
     */
    var primisPlayer: PrimisPlayer? = primisPlayer

    /**
     * Notify 3rd party listener of player errors.
     */
    var pPErrorListener: PrimisPlayerErrorListener? = null

    /**
     * Local HTML file loaded into the webview.
     */
    protected val webViewHtmlFileUri = "file:///android_asset/webview.html"
    /**
     * Null until the config fetch finishes; then it holds the server result, or
     * PrimisWebConfiguration.getDefaultObject() when the fetch fails.
     */
    protected var webConfig: PrimisWebConfiguration? = null
    /**
     * Width limit in pixels, computed in the block that constructWebView posts on the WebView.
     */
    protected var maxPlayerWidth = 0

    /**
     * Base URL of the live player, replaced when a custom server is given in the additional params.
     */
    protected var basePlayerURL: String = "https://live.welraria.tech/live/liveView.php?cbuster="

    /**
     * Created in constructWebView with this layer passed as the WebViewClientInterface.
     */
    protected var wvClient: WVClient? = null

    /**
     * Holds the [ViewabilityDO] object and the functionality related to it.
     *
     * @see Viewability
     */
    protected var viewability: Viewability? = null

    /**
     * Dispatches player events to the configured event listener.
     */
    protected var playerEventBackgroundDispatcher: PlayerEventBackgroundDispatcher? = null

    /**
     * Whether external URLs may be opened, as reported by the webview.
     */
    protected var allowExtUrlOpen = true
    /**
     * Assigned only by constructCloseBtn; floatingPlayerCloseBtnConstructed records whether it is
     * safe to read.
     */
    protected lateinit var floatingPlayerCloseBtn: ImageButton
    protected var floatingPlayerCloseBtnConstructed: Boolean = false
    /**
     * Created on first access, which happens at the start of the fetch coroutine.
     */
    private val repository: ConfigurationRepository by lazy { ConfigurationRepository() }
    /**
     * status moves from loading (0) to ready (1) only in initCommunication.
     */
    private val loading = 0
    protected val ready = 1

    /**
     * PrimisPlayer status flag.
     */
    protected var status: Int = loading
    /**
     * Comes either from the configuration or from setFloatingPlayerContainer. Whether it is
     * non-null is reported to the page as hasFlowParent.
     */
    protected var floatingPlayerContainer: FrameLayout? = null
    /**
     * internalSetConfig and internalSetConsent return early when this is false.
     */
    protected var isActive: Boolean = true

    /**
     * Constructs the WebView.
     */
    private fun constructWebView() {

        // Remote debugging of web contents is turned on only for debuggable app builds; a missing
        // context or applicationInfo counts as flags 0, so debugging stays off.
        if (((primisPlayer?.context?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            WebView.setWebContentsDebuggingEnabled(true)

        // When primisPlayer is null nothing is built, although internalInit still sets
        // webviewConstructed afterwards.
        primisPlayer?.let {pp ->
            setWebViewInitialLayoutParam()

            // Posted so it runs on a later main-thread turn, after the addView below, when the
            // container's measured sizes are available.
            webView.post{
                // Holds the screen orientation constant, not a density.
                val pxdp = pp.resources.configuration.orientation
                if (!pp.context.resources.getBoolean(R.bool.isTablet)) {
                    // On phones the limit is the short screen side: for example 1080x2340 in
                    // portrait gives 1080, and in landscape heightPixels is again the short side,
                    // 1080.
                    maxPlayerWidth =
                        if (pxdp == Configuration.ORIENTATION_PORTRAIT) pp.resources.displayMetrics.widthPixels
                        else pp.resources.displayMetrics.heightPixels

                    primisConfiguration?.playerContainer?.let { playerView ->
                        if(playerView.parent is ViewGroup && playerView.measuredWidth < (playerView.parent as ViewGroup).measuredWidth)
                            maxPlayerWidth = playerView.measuredWidth

                        // An explicit width between 1 and the limit becomes the limit, e.g. 800
                        // with a limit of 1080 gives 800. A larger width, e.g. 1200, is clamped
                        // down to 1080. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are left
                        // unchanged.
                        if (playerView.layoutParams.width in 1 until maxPlayerWidth)
                            maxPlayerWidth = playerView.layoutParams.width
                        else
                            if(playerView.layoutParams.width > maxPlayerWidth)
                                playerView.layoutParams.width = maxPlayerWidth
                        playerView.requestLayout()
                        // Horizontal padding is taken off the usable width: 1080 with 16 start and
                        // 16 end padding leaves 1048.
                        if(playerView.paddingStart > 0 || playerView.paddingEnd > 0)
                            maxPlayerWidth -= playerView.paddingStart + playerView.paddingEnd
                    }
                }
                else setPlayerWebViewSizeForTablet()

                // In landscape a WebView at least as wide as the limit is narrowed to it and
                // centered. The cast requires FrameLayout.LayoutParams, or it throws
                // ClassCastException.
                if(pxdp == Configuration.ORIENTATION_LANDSCAPE){
                    if(webView.width >= maxPlayerWidth) webView.layoutParams.width = maxPlayerWidth
                    (webView.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
                }
            }

            // addView throws IllegalStateException for a child that still has a parent, so any
            // earlier parent is detached first.
            webView.removeFromParent()
            LoggerUtils.primisLog("Removed webview from ${webView.parent} when constructed the WebView")

            pp.addView(webView)
            // In React Native, the WebView is laid out explicitly to the player's bounds right
            // after being added.
            if(isInReactNative) webView.layout(pp.left, pp.top, pp.right, pp.bottom)
            LoggerUtils.primisLog("Added webview to PrimisPlayer when constructed the WebView")

            // Renderer priority needs API 26 or later; if setting it throws, the error listener is
            // told and destruct() is called.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    pPErrorListener?.onError("Could not set WebView.setRendererPriorityPolicy")
                    destruct()
                }
            }

            // The client is built with this layer as its WebViewClientInterface and then installed
            // on the WebView.
            wvClient = WVClient(this)
            webView.webViewClient = wvClient as WVClient

            // The mediator wraps this WebView; messages coming back from the page are dispatched
            // to ReportCallback.
            wvCommunicationMediator = WVCommMediator(webView, pp.context)
            wvCommunicationMediator?.reportCallback = ReportCallback()

            // Add a web chrome client to forward log messages
            webView.webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    consoleMessage?.message()?.let { message ->
                        LoggerUtils.primisLog("Console: $message")
                    }

                    return super.onConsoleMessage(consoleMessage)
                }

                override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                    message?.let { msg ->
                        LoggerUtils.primisLog("JSAlert: $msg")
                    }

                    return super.onJsAlert(view, url, message, result)
                }
            }
            // Lets media in the page start without a user gesture.
            webView.settings.mediaPlaybackRequiresUserGesture = false
            // Loads the bundled asset page; that page later sends "webApiReady" to ReportCallback.
            webView.loadUrl(webViewHtmlFileUri)
        }
    }

    /**
     * Called from both fetch paths; the flag limits construction to the first call.
     */
    override fun internalInit() {
        LoggerUtils.logFunctionDetails(this::class.java)
        if (!webviewConstructed) {
            constructWebView()
            webviewConstructed = true
        }
    }

    /**
     * Sets the floating player container.
     */
    protected fun setFloatingPlayerContainer() {
        // Returns early when a container already exists, whether from the configuration or from an
        // earlier call. Otherwise it creates a full-size FrameLayout with a fixed id and hands it
        // to addFloatingPlayerContainer.
        primisPlayer?.let { pp ->
            LoggerUtils.primisLog("setFloatingPlayerContainer() - floatingPlayerContainer: $floatingPlayerContainer")
            if(floatingPlayerContainer != null) return
            floatingPlayerContainer = FrameLayout(pp.context).apply {
                id = R.id.primis_player_floating_container_id
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }

            addFloatingPlayerContainer()
        }
    }

    /**
     * Constructs close btn.
     */
    protected fun constructCloseBtn(flp: FrameLayout.LayoutParams){
        // Builds the button once. Later calls ignore flp, which is why
        // layoutFloatingPlayerCloseBtn assigns the layout params again. A click sends an
        // "onCloseBtnClick" report to the page.
        primisPlayer?.let { pp ->
            if(!floatingPlayerCloseBtnConstructed){
                floatingPlayerCloseBtn = ImageButton(pp.context).apply {
                    layoutParams = flp
                    id = R.id.primis_player_floating_player_close_button_id
                    scaleType = ImageView.ScaleType.CENTER
                    setPadding(0, 0, 0, 0)
                    setOnClickListener {
                        val cmd = WVCommData("onCloseBtnClick", null, "report")
                        LoggerUtils.primisLog("floatingPlayerCloseButton clicked")
                        sendToWebview(cmd)
                    }
                    setImageDrawable(ContextCompat.getDrawable(pp.context, R.drawable.ic_closebtn))
                }
                LoggerUtils.primisLog("floatingPlayerCloseBtn constructed")
                floatingPlayerCloseBtnConstructed = true
            }
        }
    }

    /**
     * Puts the close button on the floating player's container, at the margins that the sticky
     * params worked out (closeButtonLayoutParamsPositions holds its left and right edges).
     */
    protected fun layoutFloatingPlayerCloseBtn(
        floatingPlayerContainer: ViewGroup,
        closeButtonLayoutParams: FrameLayout.LayoutParams,
        closeButtonLayoutParamsPositions: IntArray,
    ) {
        // construction is skipped when primisPlayer is null. Checking the flag afterwards avoids
        // reading the unassigned lateinit button.
        constructCloseBtn(closeButtonLayoutParams)
        if (!floatingPlayerCloseBtnConstructed) return
        // The button is detached from any earlier parent so it can move between containers. It is
        // then given the current params, added and raised above the player.
        floatingPlayerCloseBtn.removeFromParent()
        floatingPlayerCloseBtn.layoutParams = closeButtonLayoutParams
        floatingPlayerContainer.addView(floatingPlayerCloseBtn)
        floatingPlayerCloseBtn.bringToFront()
        LoggerUtils.primisLog("floatingPlayerCloseBtn placed at ${closeButtonLayoutParamsPositions.joinToString()}")
    }

    /**
     * Initializes the communication between the player and the webview.
     */
    private fun initCommunication(){
        LoggerUtils.primisLog("initCommunication()")
        // Called after setViewabilityOn in the "webApiReady" branch, so viewability already exists
        // when its status is updated. Any stored consent is then sent.
        status = ready
        viewability?.updateStatus()
        consent?.send()
    }

    /**
     * Set the preferable acceleration method, hardware or software.
     */
    private fun setAccelerationMethod(value: Any?) {
        // Only the exact string "softwareAcceleration" selects software layers; any other value,
        // including null, selects hardware.
        if(value == "softwareAcceleration") {
            LoggerUtils.primisLog("softwareAcceleration")
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        } else {
            LoggerUtils.primisLog("hardwareAcceleration")
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }

    /**
     * Callback for the [viewability] object to handle the result of the viewability check.
     *
     * @see [Viewability]
     */
    inner class ViewabilityCallback : ViewabilityResultService.ResultCallback() {
        /**
         * Appends a hasFlowParent flag, true when a floating container exists, to the result
         * before sending it. If data.data is null it stays null and the flag is not sent.
         */
        override fun onResult(data: WVCommData, result: ViewabilityDO) {
            val hasFlowParent = WVCommData(
                "hasFlowParent",
                floatingPlayerContainer is ViewGroup
            )
            data.data = data.data?.plus(hasFlowParent)
            sendToWebview(data)

            LoggerUtils.primisLog("result.attached = ${result.attached}")
            // A result that is not attached makes the player leave the floating mode.
            if(!result.attached)  goUnflow()
        }
    }

    /**
     * Callback for the [wvCommunicationMediator] to handle incoming data from the webview.
     */
    inner class ReportCallback : WVCommMediator.callback() {
        /**
         * The page's callback is called at the end unless a branch hands it on. goFlow, onResize
         * and goUnFlow receive it and finish later. Unknown ids fall through and complete at once.
         */
        override fun onCallBack(value: WVCommData, callback: (() -> Unit)?) {
            super.onCallBack(value, callback)
            LoggerUtils.primisLog("ReportCallback.onCallback() - value: $value")
            var completeImmediately = true
            when(value.id) {
                "webApiReady" -> {
                    // setViewabilityOn must come before initCommunication, whose
                    // viewability?.updateStatus() would otherwise find no object.
                    setViewabilityOn()
                    initCommunication()
                    // The cast to String requires the message to carry accelerationMethod.
                    setAccelerationMethod(value.get("accelerationMethod") as String)
                    onWebApiReady()
                    viewability?.enableOverlappingViewDetection()

                    // An optional debug logger URL is forwarded as a playerApiEvent holding one
                    // singleValue entry.
                    val url = value.get("liveDebugLoggerUrl") as String?
                    if(!url.isNullOrEmpty()){
                        val list = arrayListOf(WVCommData("singleValue", url))
                        sendApiEventAsync(WVCommData("playerApiEvent", "debugLoggerUrl", data = list))
                    }
                }
                "goFlow" -> {
                    goFlow(value, callback)
                    completeImmediately = false
                }
                "imaSdk" -> {
                    handleImaSdkMessage(value)
                }
                "scriptLoadError", "illegalPlacementEvent" -> {
                    // Posted to the main looper so the error listener and destruct() run on the
                    // main thread whatever thread delivered the message.
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post {
                        pPErrorListener?.onError(value.id)
                        destruct()
                    }
                }
                "share" -> {
                    // Both "url" and "package" are cast to non-null String.
                    primisPlayer?.context?.let { context ->
                        PrimisUtils.openUrl(context, value.get("url") as String, value.get("package") as String)
                    }
                }
                "openUrl" -> {
                    primisPlayer?.context?.let { context ->
                        PrimisUtils.openUrl(context, value.get("url") as String)
                    }
                }
                "allowExtUrlOpen" -> {
                    allowExtUrlOpen = value.get("value") as Boolean
                }
                "onResize" -> {
                    // The new size arrives as a Double and is truncated: 250.7 becomes 250.
                    onWebViewResize((value.value as Double).toInt(), callback)
                    completeImmediately = false
                }
                "goUnFlow" -> {
                    goUnflow(callback)
                    completeImmediately = false
                }
                "playerApiEvent" -> sendApiEventAsync(value)
            }
            if(completeImmediately) {
                LoggerUtils.primisLog("ReportCallback.onCallback() completed")
                callback?.let { it() }
            }
        }
    }

    /**
     * Sets up viewability measurement for the player.
     */
    internal fun setViewabilityOn(){
        // Runs once; later calls return at once. It needs primisPlayer, webView and hierarchy in
        // place.
        if(viewability != null) return
        LoggerUtils.logFunctionDetails(this::class.java)
        primisPlayer?.let { pp ->
            viewability =
                Viewability(pp, webView, pp.context, hierarchy, primisConfiguration?.recyclerView, webConfig).apply {
                    resultCallback = ViewabilityCallback()
                    addFriendlyViews(primisConfiguration?.friendlyViewIdsList)
                    // True while the host app's WebView reference still resolves.
                    playerState?.isInWebView = primisConfiguration?.hostAppWebView?.get() != null
                }
        }
    }

    /**
     * Applies the received configuration and fetches the web configuration from the server.
     */
    override fun internalSetConfig() {
        if(!isActive){
            LoggerUtils.primisLog("internalSetConfig was called when PrimisPlayer isn't active")
            return
        }
        LoggerUtils.logFunctionDetails(this::class.java)
        LoggerUtils.primisLog("Received configuration: $primisConfiguration")

        // Every request carries p=android. The placement id, when present, is added as s.
        val globalParams = hashMapOf("p" to "android")
        val request = NetworkRequest()

        primisConfiguration?.floatingPlayerContainer?.let{
            floatingPlayerContainer = it
        }

        primisConfiguration?.primisPlayerEventListener?.let {
            playerEventBackgroundDispatcher =
                PlayerEventBackgroundDispatcher(it)
        }

        primisConfiguration?.placementId?.let{globalParams["s"] = it}

        // An entry such as "customServerPrimisSdk=<host>" is split on "=" and the second part is
        // taken as the host. That host replaces both the live player URL and the config request
        // URL. Only the last matching index is removed, and only after the loop, so the list is
        // not changed while it is being iterated.
        primisConfiguration?.additionalParams?.let{ list ->
            var itemToDelete : Int? = null
            list.forEachIndexed { i, item ->
                if(item.contains("customServerPrimisSdk")){
                    val server = item.split("=")[1]
                    basePlayerURL = "https://$server/live/liveView.php?cbuster="
                    request.baseUrl = "https://$server/live/liveSdkConfig.php?"
                    itemToDelete = i
                }
            }
            itemToDelete?.let { list.removeAt(it) }
        }

        request.addParams(globalParams)

        // Only launches a coroutine and returns, so setFloatingPlayerContainer runs before the
        // configuration arrives.
        fetchConfigurationFromServer(request)

        setFloatingPlayerContainer()
        LoggerUtils.primisLog("internalSetConfig() - parent: ${floatingPlayerContainer?.parent}, floatingPlayerContainer: $floatingPlayerContainer")
    }

    /**
     * Send consent to the webview.
     */
    override fun internalSetConsent(consentString: String, ver: String) {
        if(!isActive){
            LoggerUtils.primisLog("setConsent was called when PrimisPlayer isn't active")
            return
        }
        // Does nothing when no Consent object has been set.
        consent?.setParams(consentString, ver)
    }

    override fun onWebApiReady() {
        LoggerUtils.logFunctionDetails(this::class.java)
    }

    /**
     * Loads the web configuration from the server and constructs the webview once it is available.
     * On failure the default web configuration is used.
     */
    private fun fetchConfigurationFromServer(request: NetworkRequest) {

        // Handles every uncaught exception from the fetch, including the PrimisException thrown
        // for an ERROR response. It stores the default configuration, then calls internalInit on
        // the main thread if the player is attached.
        val handler = CoroutineExceptionHandler { _, exception ->
            if (exception is CancellationException)
                LoggerUtils.primisLog("Fetching config file from server failed: Coroutine cancelled, ${exception.message}")
            else
                LoggerUtils.primisLog("Error in config file fetching: ${exception.message}")
            webConfig = PrimisWebConfiguration.getDefaultObject()
            CoroutineScope(Dispatchers.Main).launch {
                if(primisPlayer?.isAttachedToWindow == true) internalInit()
            }
        }

        // No request is made when primisPlayer is null.
        primisPlayer?.let { pp ->
            CoroutineScope(Dispatchers.IO).launch(handler) {

                // Initializes the lazily created repository before the request
                repository

                // The Network lock serializes use of its shared httpUrlConnection. The finally
                // block disconnects it, clears it and unlocks even when the request throws, so
                // later requests are not blocked.
                val result: NetworkResponse<PrimisWebConfiguration> = with(Network) {
                    sharedCounterLock.lock()
                    try {
                        when (request.method) {
                            Network.Method.GET -> withContext(Dispatchers.IO) {
                                httpUrlConnection = get(request.getUrl())
                                httpUrlConnection?.requestMethod = Network.Method.GET.name
                                httpUrlConnection?.setRequestProperty("Accept", "application/json")
                                httpUrlConnection?.doInput = true
                                httpUrlConnection?.doOutput = false
                                LoggerUtils.primisLog("httpGet() - connecting")
                                httpUrlConnection?.connect()
                                // Only HTTP 200 is parsed; its body is read as a string and
                                // deserialized by Gson. Any other code becomes an error carrying
                                // the response message.
                                if (httpUrlConnection?.responseCode == 200) {
                                    val body = httpUrlConnection?.inputStream?.let { convertInputStreamToString(it) }
                                    LoggerUtils.primisLog("processResponse() - Response body as String: $body")
                                    NetworkResponse.success(Gson().fromJson(body, PrimisWebConfiguration::class.java))
                                } else {
                                    NetworkResponse.error(httpUrlConnection?.responseMessage)
                                }
                            }
                            Network.Method.POST -> withContext(Dispatchers.IO) {
                                httpUrlConnection = get(request.getUrl())
                                httpUrlConnection?.requestMethod = Network.Method.POST.name
                                httpUrlConnection?.setRequestProperty("Content-Type", "application/json; utf-8")
                                httpUrlConnection?.setRequestProperty("Accept", "application/json")
                                httpUrlConnection?.doOutput = true
                                LoggerUtils.primisLog("httpPost() - connecting")
                                httpUrlConnection?.connect()
                                // The POST body is the request's parameter string, written as
                                // UTF-8 after connecting and before the response code is read.
                                val stream = DataOutputStream(httpUrlConnection?.outputStream)
                                stream.write(request.buildParamsString().toByteArray(Charsets.UTF_8))
                                stream.flush()
                                stream.close()
                                if (httpUrlConnection?.responseCode == 200) {
                                    val body = httpUrlConnection?.inputStream?.let { convertInputStreamToString(it) }
                                    LoggerUtils.primisLog("processResponse() - Response body as String: $body")
                                    NetworkResponse.success(Gson().fromJson(body, PrimisWebConfiguration::class.java))
                                } else {
                                    NetworkResponse.error(httpUrlConnection?.responseMessage)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        NetworkResponse.error(e.message)
                    } finally {
                        httpUrlConnection?.disconnect()
                        httpUrlConnection = null
                        sharedCounterLock.unlock()
                    }
                }

                LoggerUtils.primisLog("Result status: ${result.status.name}")
                when(result.status) {
                    NetworkResponse.Status.SUCCESS -> {
                        // The isInWebView flag is stored on the server result before it replaces
                        // webConfig. When the player is not attached, the configuration is only
                        // kept and internalInit is not called here.
                        result.data?.isInWebView = primisConfiguration?.hostAppWebView?.get() != null
                        webConfig = result.data
                        if(pp.isAttachedToWindow) {
                            LoggerUtils.primisLog("inside isAttachedToWindow")
                            // Dispatchers.Main.immediate moves the construction onto the main
                            // thread, because it touches views.
                            withContext((Dispatchers.Main.immediate)) {
                                internalInit()
                            }
                        }
                    }
                    // Throwing here hands control to the exception handler, which applies the
                    // default configuration.
                    NetworkResponse.Status.ERROR -> throw PrimisException(result.message)
                    else -> return@launch
                }

                // Reached only on success, so the production logging switch follows the server's
                // debugLog setting and never the default object's.
                webConfig?.debugLog?.let { LoggerUtils.logInProduction = it.isEnabled }
            }
        }
    }
}
