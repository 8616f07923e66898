/*
 * Abstract UI layer that builds a transparent web view with consent handling and then reacts to
 * web view, lifecycle and IMA events for the player. The isActive flag is set only when the web
 * view is built successfully, and most handlers do nothing while it is false. destruct clears that
 * flag, tears down each collaborator in turn, then posts the view cleanup to the main looper.
 * Several hooks here return null or do nothing (handleResize, handleUnFlow, shouldExitUnFlow,
 * shouldRemoveWebViewFromParent, postOnConfigurationChange), so subclasses decide how resize and
 * unflow behave. Messages pass to the web view only through sendToWebview, which holds them back
 * until status is ready.
 */
package tech.welraria.player.viewManagers

import android.content.res.Configuration
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.FrameLayout
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.welraria.player.PrimisPlayer
import com.quaterex.investing.R
import tech.welraria.player.configuration.PrimisConfiguration
import tech.welraria.player.consent.Consent
import tech.welraria.player.extensions.removeFromParent
import tech.welraria.player.extensions.toPx
import tech.welraria.player.ima.IMAWrapper
import tech.welraria.player.utils.LoggerUtils
import tech.welraria.player.utils.PrimisUtils
import tech.welraria.player.viewability.models.Hierarchy
import tech.welraria.player.webview.WVCommData
import tech.welraria.player.webview.views.PrimisWebView

/**
 PrimisPlayerBaseUILayer (extends PrimisPlayerConstructionLayer)
- The PrimisPlayerBaseUILayer handles just the UI actions with no logic
 (Basically just Layout, Views, etc.)
 */


internal abstract class PrimisPlayerBaseUILayer(
    primisPlayer: PrimisPlayer?,
    configuration: PrimisConfiguration?
) : PrimisPlayerConstructionLayer(primisPlayer, configuration
) {

    /**
     * Created on the first IMA command in handleImaSdkMessage; set back to null by destruct or by
     * IMAWrapperCallback.destruct, so the next command builds a new wrapper.
     */
    internal var ima: IMAWrapper? = null

    /**
     * In this class it is only ever set to null, by destruct.
     */
    private var hierarchyCollector: Hierarchy? = Hierarchy()

    init {
        if (primisPlayer != null) {
            // Consent's callback forwards its data through sendToWebview, so consent updates are
            // dropped until the bridge is ready.
            this.consent = Consent(primisPlayer.context, configuration) { sendToWebview(it) }
            try {
                val appContext = primisPlayer.context.applicationContext
                // The web view is built on the application context rather than the player's own
                // context.
                this.webView = PrimisWebView(appContext).apply {
                    id = R.id.primis_player_webview_id
                    isVerticalScrollBarEnabled = false
                    // Transparent WebView background
                    setBackgroundColor(Color.TRANSPARENT)
                }
                // isActive turns true only when the web view was built without an exception; all
                // guarded lifecycle methods depend on it.
                isActive = true
            } catch (e: Exception) {
                // Any exception from building the web view is treated as no web view being
                // available on the device.
                LoggerUtils.primisLog("No WebView found on the device")
                this.destruct()
            }

        }
    }

    // <editor-fold desc="UI Functions">

    // <editor-fold desc="component specific">
    override fun handleResize(height: Int) {
    }

    override fun handleUnFlow(actionNeedingFlowFix: (() -> Unit)?): Boolean? {
        // goUnflow stops early only when this returns false, so null lets the unflow finish
        // normally.
        return null
    }

    // </editor-fold desc="component specific">

    // <editor-fold desc="Component generic">
    override fun onWebViewResize(height: Int, actionNeedingFlowFix: (() -> Unit)?) {
        primisPlayer?.let { primisPlayer ->
            if (viewability?.playerState?.isFloating == true) {
                // While floating, the inline resize is skipped, but the completion still runs
                // straight away.
                actionNeedingFlowFix?.let { it() }
                return
            }
            // The incoming height is in dp; the layout params and the comparison both use the
            // pixel value.
            val heightDpToPx = height.toPx()
            LoggerUtils.primisLog("webView.height != height.toPx() = ${webView.height != heightDpToPx}")
            LoggerUtils.primisLog("webView.height = ${webView.height}")
            LoggerUtils.primisLog("height.toPx() = $heightDpToPx")
            // For example, if height.toPx() gives 500 and the web view is already 500 px tall,
            // nothing is posted and the completion runs at once.
            if (willConsumeResize(height) == true) {
                // Posting runs the change on the view's message queue. handleResize sees the new
                // height before requestLayout, and the completion runs only after the layout
                // request.
                webView.post {
                    webView.layoutParams.height = heightDpToPx

                    handleResize(height)

                    webView.requestLayout()

                    LoggerUtils.primisLog("onWebViewResize() - post - webview width: ${webView.width}, height: ${heightDpToPx}, webview " +
                            "height: ${webView.height}, primis: ${primisPlayer.height}")
                    actionNeedingFlowFix?.let { it() }
                }
            } else actionNeedingFlowFix?.let { it() }
        }
    }

    override fun sendApiEventAsync(wvCommData: WVCommData): Deferred<Boolean>? {
        // Returns null when no dispatcher exists, such as after destruct has cleared it.
        return playerEventBackgroundDispatcher?.dispatch(wvCommData)
    }

// </editor-fold desc="component generic">

    // <editor-fold desc="WebView">
    override fun handleShouldOverrideUrlLoading(url: String?) {
        if (allowExtUrlOpen)
            // Nothing is opened unless allowExtUrlOpen is set.
            primisPlayer?.context?.let { context -> PrimisUtils.openUrl(context, url) }
    }

    override fun handleShouldOverrideUrlLoading(request: WebResourceRequest?) {
        // Only main-frame navigations are opened; sub-frame requests such as iframes are ignored
        // here.
        if (request?.isForMainFrame == true && allowExtUrlOpen) {
            primisPlayer?.context?.let { context -> PrimisUtils.openUrl(context, request.url?.toString()) }
        }
    }
    override fun handleOnPageFinished(url: String?) {
        LoggerUtils.primisLog("WebViewClient - onPageFinished()")
        primisConfiguration?.let { config ->
            primisPlayer?.let { primisPlayer ->
                if (url != this.webViewHtmlFileUri)
                    return
                // The API is injected synchronously before the tag is built, and the tag is built
                // afterwards in a coroutine.
                wvCommunicationMediator?.injectApiToWebview()

                val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                    if (throwable is CancellationException) {
                        LoggerUtils.primisLog("Getting the tag failed: Coroutine cancelled, ${throwable.message}")
                    } else {
                        LoggerUtils.primisLog("Error in getting the tag: ${throwable.message}")
                    }
                }
                // The scope is created for each page load and not stored, so nothing in this class
                // cancels it.
                CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
                    wvCommunicationMediator?.buildPrimisTag(basePlayerURL, config.getTag(primisPlayer.context, consent))
                }
            }
        }
    }

    override fun handleOnRenderProcessGone(detail: Boolean) {
        // A lost render process leaves the web view unusable, so the whole player is torn down;
        // the detail flag is not used.
        this.destruct()
    }
    // </editor-fold desc="WebView">

    // <editor-fold desc="Activity / Fragment / View">
    override fun internalAddPlayer() {
        LoggerUtils.logFunctionDetails(this::class.java)
    }

    override fun internalRemovePlayer() {
        if (!isActive) {
            LoggerUtils.primisLog("remove was called when PrimisPlayer isn't active")
            return
        }
        LoggerUtils.logFunctionDetails(this::class.java)
        // This only detaches the player view from its parent; it does not call destruct.
        primisPlayer?.removeFromParent()
    }

    override fun internalOnConfigurationChanged(newConfig: Configuration?) {
        if (!isActive) {
            LoggerUtils.primisLog("internalOnConfigurationChanged was called when PrimisPlayer isn't active")
            return
        }
        LoggerUtils.logFunctionDetails(this::class.java)
        primisPlayer?.let { player ->
            newConfig?.let { config ->
                primisPlayer?.layoutParams?.height = player.measuredHeight
                // Caps maxPlayerWidth at the screen width in pixels. For example, a 1200 px
                // maximum on a screen whose width converts to 800 px becomes 800.
                if (maxPlayerWidth > config.screenWidthDp.toPx()) // to handle tablets
                    maxPlayerWidth = config.screenWidthDp.toPx()
                if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // In landscape the web view is narrowed to maxPlayerWidth only when it is at
                    // least that wide. It is centered only while it sits directly in the player
                    // rather than in the floating container.
                    if (webView.width >= maxPlayerWidth) // This is needed for when device orientation changes to
                        webView.layoutParams?.width = maxPlayerWidth // Landscape.
                    if (webView.parent == this.primisPlayer)
                        (webView.layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER
                }
            }
            // Posted so that the floating-player updates read view bounds after the new
            // configuration has been applied.
            webView.post {
                // Specific UI updates needed for floating player
                postOnConfigurationChange()
                if (floatingPlayerCloseBtnConstructed && floatingPlayerCloseBtn.isShown) {
                    // When the device rotates we want to show it on its previous location relative to
                    // the right or left side of the floatingPlayerContainer
                    if ((floatingPlayerCloseBtn.layoutParams as FrameLayout.LayoutParams).rightMargin > 0) {
                        // Keeps the right-hand offset. For example, right 1000, button width 80
                        // and rightMargin 20 give x = 900.
                        floatingPlayerCloseBtn.x = (webView.right - floatingPlayerCloseBtn.width - (floatingPlayerCloseBtn.layoutParams as FrameLayout.LayoutParams).rightMargin).toFloat()
                    } else {
                        floatingPlayerCloseBtn.x = (webView.left + (floatingPlayerCloseBtn.layoutParams as FrameLayout.LayoutParams).leftMargin).toFloat()
                    }
                    floatingPlayerCloseBtn.requestLayout()
                }
                // On tablets the close button is also laid out again, after the position fix
                // above.
                if (player.context.resources.getBoolean(R.bool.isTablet))
                    layoutFloatingPlayerCloseButtonOnConfigChanged()
            }
        }
    }

    protected open fun postOnConfigurationChange() {
        // Blank as not all player types will need this.
    }

    override fun internalOnPlayerAttachedToWindow() {
        if (!isActive) {
            LoggerUtils.primisLog("internalOnPlayerAttachedToWindow was called when PrimisPlayer isn't active")
            return
        }
        LoggerUtils.primisLog("onAttachedToWindow(): PrimisPlayer attached to View")
        // Setup runs once per construction; webviewConstructed is reset only in destruct's posted
        // cleanup.
        if (primisPlayer == null || webviewConstructed)
            return
        primisPlayer?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        primisPlayer?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Stores the ancestor snapshot that destruct later clears.
        this.hierarchy = Hierarchy.getViewHierarchy(primisPlayer).toMutableList()
        setFloatingPlayerContainer()
        LoggerUtils.primisLog("onAttachedToWindow() - parent: ${floatingPlayerContainer?.parent}, floatingPlayerContainer: $floatingPlayerContainer")
        // internalInit runs only when webConfig is already present.
        webConfig?.let { internalInit() }
    }

    override fun internalOnWindowFocusChanged(hasWindowFocus: Boolean) {
        if (!isActive) return
        LoggerUtils.primisLog("onWindowFocusChanged(): hasWindowFocus: $hasWindowFocus")
    }

    // </editor-fold desc="Activity / Fragment / View">

    // </editor-fold desc="UI Functions">

    // <editor-fold desc="UI Helper Functions">

    // <editor-fold desc="Destructing / Destruct">

    override fun destruct() {
        // Makes destruct idempotent; a second call returns before touching any collaborator.
        if (!isActive) {
            LoggerUtils.primisLog("Already was destructed")
            return
        }
        LoggerUtils.primisLog("Destructing: $this")
        isActive = false
        try {
            // hierarchy is only set on attach, so reading it before that throws, and the exception
            // is ignored.
            hierarchy.clear()
        } catch (e: UninitializedPropertyAccessException) { }
        hierarchyCollector = null
        // Each collaborator is destroyed and then nulled, so later calls through the nullable
        // fields do nothing.
        viewability?.destruct()
        viewability = null
        wvCommunicationMediator?.destruct()
        wvCommunicationMediator = null
        this.wvClient?.destruct()
        this.wvClient = null
        this.playerEventBackgroundDispatcher?.destruct()
        this.playerEventBackgroundDispatcher = null
        webView.destruct()
        consent?.destruct()
        consent = null
        primisConfiguration?.destruct()
        primisConfiguration = null

        ima?.destruct()
        ima = null
        // View removal, the web view's destroy and clearing primisPlayer are posted to the main
        // looper, so they run on the UI thread whichever thread calls destruct.
        Handler(Looper.getMainLooper()).post {
            primisPlayer?.removeAllViews()
            floatingPlayerContainer?.removeAllViews()
            floatingPlayerContainer?.let { it.removeFromParent() }
            floatingPlayerContainer = null
            webviewConstructed = false
            try {
                // webView may never have been set if construction failed, so that access error is
                // ignored.
                webView.destroy()
            } catch (e: UninitializedPropertyAccessException) {}
            // primisPlayer is cleared last, after its child views have been removed.
            primisPlayer = null
        }
        LoggerUtils.primisLog("Destructed: $this")

    }

    override fun goUnflow(actionNeedingFlowFix: (() -> Unit)?) {
        primisPlayer?.let { player ->

            if (shouldExitUnFlow() == true) {
                actionNeedingFlowFix?.let {
                    LoggerUtils.primisLog("Exiting goUnflow(). calling completion")
                    it()
                }
                return
            }
            LoggerUtils.primisLog("goUnflow()")

            Handler(Looper.getMainLooper()).post {
                primisPlayer?.layoutParams?.run {
                    // Width falls back to MATCH_PARENT when maxPlayerWidth is 0 or less, and
                    // height falls back to WRAP_CONTENT when nothing has been measured yet.
                    width = if (maxPlayerWidth > 0) maxPlayerWidth else ViewGroup.LayoutParams.MATCH_PARENT
                    height = if (player.measuredHeight > 0) player.measuredHeight else ViewGroup.LayoutParams.WRAP_CONTENT
                }

                // The FrameLayout gravity cast is skipped in React Native hosts.
                if (!isInReactNative)
                    (player.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER

                // Removal is left to subclasses; null from the base hook keeps the web view where
                // it is.
                if (shouldRemoveWebViewFromParent() == true) {
                    LoggerUtils.primisLog("Removing webview from ${webView.parent} when goUnFlow()")
                    webView.removeFromParent()
                }

                if (floatingPlayerCloseBtnConstructed)
                    floatingPlayerCloseBtn.removeFromParent()

                // The nested post runs after the current message, so its parent check sees the
                // removals made above.
                Handler(Looper.getMainLooper()).post {
                    if (webView.parent != primisPlayer) {
                        // A web view outside the player gets fresh centered params that fill its
                        // height.
                        webView.layoutParams = FrameLayout.LayoutParams(if (maxPlayerWidth > 0) maxPlayerWidth else FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                        (webView.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER

                        // When the subclass hook returns false, the floating flag stays set and
                        // the completion is not called.
                        if (handleUnFlow(actionNeedingFlowFix) == false) return@post
                    }

                    viewability?.playerState?.isFloating = false

                    actionNeedingFlowFix?.let {
                        LoggerUtils.primisLog("goUnFlow() completed")
                        it()
                    }

                }
                // This runs in the outer post, before the inner post clears viewability's floating
                // state.
                ima?.isPrimisPlayerFloating = false
            }
        }
    }
    // </editor-fold desc="Destructing / Destruct">

    // <editor-fold desc="Resize and width">

    override fun shouldRemoveWebViewFromParent(): Boolean? {
        return null
    }

    override fun shouldExitUnFlow(): Boolean? {
        return null
    }

    override fun shouldExitGoFlow(): Boolean? {
        return null
    }

    /**
     * A resize happens only for a positive target, a laid-out web view and a changed pixel height.
     * For example, 250 dp against a 0 px web view is ignored.
     */
    override fun willConsumeResize(height: Int): Boolean? = (height > 0 && webView.height > 0 && height.toPx() != webView.height)
    // </editor-fold desc="Resize and width">

    // <editor-fold desc="Events to JS / WVComm">

    // <editor-fold desc="Incoming messages">

    /** Receiving [Google IMA SDK Commands][ImaSdkCommand]
     * Only handles commands. [Status messages][ImaSdkStatus] are handled in IMAWrapperCallback
     */
    override fun handleImaSdkMessage(wvCommData: WVCommData) {
        // Without the IMA SDK, the web view gets a failure report instead of the command.
        if (!PrimisUtils.isImaSdkInstalled()) { // Return failure to webview
            sendToWebview(WVCommData.getNoIMAInstalledReport())
        } else {
            if (ima == null) {
                // The wrapper is bound to the player's web view, and its callback reports status
                // back through sendToWebview.
                ima = IMAWrapper(webView.context, webView, IMAWrapperCallback())
            }
            ima?.handlePlayerCommand(wvCommData)
        }
    }

    // </editor-fold desc="Incoming messages">

    // <editor-fold desc="Outgoing/Specific to WebView messages">

    override fun sendToWebview(data: WVCommData) {
        // Messages are dropped silently until status is ready and a mediator exists, including
        // every message after destruct.
        if (status == ready && wvCommunicationMediator != null)
            wvCommunicationMediator?.sendToWebview(data)
    }

    // </editor-fold desc="Outgoing/Specific to WebView messages">

    // </editor-fold desc="Events to JS / WVComm">

    // </editor-fold desc="UI Helper Functions">

    inner class IMAWrapperCallback: IMAWrapper.WrapperCallback() {

        override fun destruct() {
            // Clears the outer wrapper reference, so the next IMA command creates a new wrapper.
            ima = null
            LoggerUtils.primisLog("Destructed: $this")
        }

        override fun onReport(wvCommData: WVCommData) {
            LoggerUtils.primisLog("IMAWrapperCallback.onReport() - ImaSdk Status: $wvCommData")
            // IMA status reports take the same readiness-gated path as any other outgoing message.
            sendToWebview(wvCommData)
        }

    }
}
