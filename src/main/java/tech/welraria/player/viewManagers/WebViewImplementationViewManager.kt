/*
 * Places a native player container over a placeholder element inside the host app's WebView and
 * keeps it aligned as the page scrolls, resizes or reflows. Initialization runs on the main
 * thread: it finds or injects the placeholder div, installs a JavaScript scroll listener that
 * reports the element's document offset through the JS interface mediator, and positions the
 * container; only a successful result lets the base initialization run. Afterwards, scroll reports
 * move the container and restart viewability measurement through a timer, and resize reports set
 * the div height. goFlow and handleUnFlow move `webView` between the floating container and the
 * player, and destruct cancels the timer, collapses the div and removes the container.
 */
package tech.welraria.player.viewManagers

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import tech.welraria.player.PrimisPlayer
import tech.welraria.player.PrimisScrollJSInterface
import com.quaterex.investing.R
import tech.welraria.player.configuration.PrimisConfiguration
import tech.welraria.player.extensions.getHtmlElementById
import tech.welraria.player.extensions.injectDiv
import tech.welraria.player.extensions.removeFromParent
import tech.welraria.player.extensions.toFloatArray
import tech.welraria.player.extensions.toPx
import tech.welraria.player.extensions.updateHtmlElementHeight
import tech.welraria.player.utils.LoggerUtils
import tech.welraria.player.utils.StickyParams
import tech.welraria.player.webview.WVCommData
import tech.welraria.player.webview.models.HostAppHtmlElement

internal class WebViewImplementationViewManager(player: PrimisPlayer, primisConfiguration: PrimisConfiguration) :
    BaseScrollingViewImplementationViewManager(player, primisConfiguration) {

    /**
     * Replaced on every scroll report, because a cancelled Timer cannot schedule again; cancelling
     * drops any pending viewability restart, so only the last scroll within 400 ms schedules one.
     */
    private var onChangeTimer = Timer()
    /**
     * Lets addScrollListenerToWebView install the mediator and the page listener at most once per
     * manager, even if it is called again.
     */
    private var isFirstTime: Boolean = true

    //<editor-fold desc="Initialization">
    override fun internalInit() {
        // A thrown error or a cancellation while preparing the placeholder tears the manager down,
        // just like a false result does.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            if (exception is CancellationException) {
                LoggerUtils.primisLog("addContainerToContentAsync failed: Coroutine cancelled, ${exception.message}")
            } else {
                LoggerUtils.primisLog("Error in addContainerToContentAsync: ${exception.message}")
            }
            destruct()
        }
        // Runs on Main because evaluating JavaScript and changing views must happen on the UI
        // thread.
        CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
            val result = addContainerToContentAsync().await()
            // The base initialization runs only after the placeholder exists and the container was
            // positioned.
            if (result) {
                super.internalInit()
            } else {
                destruct()
            }
        }
    }

    override fun internalAddPlayer() {
        // Needs an active player, a player and a reachable host WebView; if any is missing, no
        // container is created.
        if (!isActive) {
            LoggerUtils.primisLog("internalAddPlayer was called when PrimisPlayer isn't active")
            return
        }
        val primisPlayer = primisPlayer ?: return
        val webView = primisConfiguration?.hostAppWebView?.get() ?: return

        val webViewPlayerContainer = FrameLayout(primisPlayer.context)
        webViewPlayerContainer.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        webViewPlayerContainer.id = R.id.primis_player_web_view_container_id
        // Kept invisible until handleResize gets a size and makes it visible.
        webViewPlayerContainer.visibility = View.INVISIBLE
        webView.addView(webViewPlayerContainer)

        // Stored in the configuration so the positioning, resize and destruct code can find it.
        primisConfiguration?.playerContainer = webViewPlayerContainer
        super.internalAddPlayer()
    }

    override fun destruct() {
        // Always cancelled first, even when nothing else is torn down. For example, if
        // initialization fails before internalAddPlayer, playerContainer is null, so only the
        // timer is cancelled.
        onChangeTimer.cancel()
        if (primisConfiguration?.playerContainer == null) {
            return
        }
        // The base destruct runs only when a container exists and the host WebView is still
        // reachable. The div height is set to 0 so the page stops reserving space, and the
        // container is removed later on the UI thread by looking up its id.
        primisConfiguration?.hostAppWebView?.get()?.let { webView ->
            updatePrimisPlayerDivHeight(webView, 0)
            webView.post {
                val parent = webView.findViewById<FrameLayout>(R.id.primis_player_web_view_container_id)
                webView.removeView(parent)
            }
        } ?: return
        super.destruct()
    }

    /**
     * Returns a Deferred that completes with true only when a usable placeholder exists, the
     * listener is installed and the container is positioned. Each false path logs the reason.
     */
    private fun addContainerToContentAsync() = CoroutineScope(Dispatchers.Main).async {
        val hostAppWebView = primisConfiguration?.hostAppWebView?.get() ?: return@async false
        // Get the designated "Primis div" element JSON object
        var designatedHtmlElement = hostAppWebView.getHtmlElementById("primisPlayerSdkPlaceholder")
        // If empty & injectHtmlElement provided try to inject it as element
        if (designatedHtmlElement.isEmpty()) {
            LoggerUtils.primisLog("addPrimisPlayerContainerView: Content doesn't contain a designated div for Primis Player")
            // If webConfig or injectHtmlElement is null, nothing is injected, and the empty check
            // below returns false.
            webConfig?.injectHtmlElement?.let { injectHtmlElement ->
                if (injectHtmlElement.isEmpty()) {
                    LoggerUtils.primisLog("addPrimisPlayerContainerView: No values for position or elementId - not adding a container view")
                    return@async false
                }
                designatedHtmlElement = hostAppWebView.injectDiv(
                    "primisPlayerSdkPlaceholder",
                    injectHtmlElement.position,
                    injectHtmlElement.elementId,
                    injectHtmlElement.style
                )
            }
        }
        if (designatedHtmlElement.isEmpty() == true) {
            LoggerUtils.primisLog("addPrimisPlayerContainerView: htmlElement isEmpty - Could not add a container view")
            return@async false
        }
        // A width that truncates to 0 after toPx counts as no width, because a container cannot be
        // laid over an element of zero width.
        if (designatedHtmlElement.width.toPx().toInt() == 0) {
            LoggerUtils.primisLog("addPrimisPlayerContainerView: designatedHtmlElement has no width - Could not add a container view")
            return@async false
        }
        addScrollListenerToWebView("primisPlayerSdkPlaceholder")
        setContainerPosition(designatedHtmlElement)
        true
    }

    private fun addScrollListenerToWebView(placeholderId: String) {
        if (!isFirstTime) return
        isFirstTime = false
        // The page sends a comma-joined string of top, left, width and height. Only the first two
        // values are used. For example, "120,16,300,200" becomes updateContainerPosition(120f,
        // 16f). Each report also stops the viewability percentage job, which
        // updateContainerPosition may restart.
        primisConfiguration?.hostAppWebViewJSInterface?.mediator =
            object : PrimisScrollJSInterface.PrimisJSInterfaceMediator {
                override fun onReceivedFromJS(data: String) {
                    viewability?.cancelViewabilityPCTJob()
                    val bodyLocArray = data.toFloatArray()
                    updateContainerPosition(bodyLocArray[0], bodyLocArray[1])
                }
            }

        // Adding onevent(scroll) to the WebView, to get the coordinates of the designated div element
        primisConfiguration?.hostAppWebView?.get()?.let { webview ->
            webview.evaluateJavascript("javascript: window.primisObj = function AndroidClass(){};", null)
        }

        // The script sums offsetTop and offsetLeft up the offsetParent chain, so the reported
        // position is relative to the document, not the viewport. It calls the page object named
        // primisScrollJSInterface on every window scroll. The marker is looked up once, so no
        // listener is added if the element is missing at this point.
        val jsCode =
            """
                var marker = document.getElementById('${placeholderId}');
                
                window.primisObj.bodyScrolled = function(value) {
                    primisScrollJSInterface.onChange(value);
                }
                
                function primisGetDocumentOffsetPosition(el) {
                        let top = 0, left = 0;
                        while (el !== null) {
                            top += el.offsetTop;
                            left += el.offsetLeft;
                            el = el.offsetParent;
                        }
                        console.log("top is:" + top);
                        console.log("left is:" + left);
                        return [top, left];
                }
                
                if (marker != null) { 
                    window.addEventListener('scroll', function(event) {
                        var rect = marker.getBoundingClientRect();
                        var pos = primisGetDocumentOffsetPosition(marker);
                        window.primisObj.bodyScrolled([pos[0], pos[1], rect.width, rect.height].join());
                    }, false);
                } else {
                    // We didn't find the element that the host-app provided
                    // returning an empty array
                    []
                }
            """.trimIndent()

        primisConfiguration?.hostAppWebView?.get()?.let { webview ->
            webview.evaluateJavascript("javascript:$jsCode", null)
        }
    }
    //</editor-fold>

    //<editor-fold desc="PrimisPlayer positioning">
    private fun setContainerPosition(designatedHtmlElement: HostAppHtmlElement) {
        // Converts the element's CSS box with toPx, moves the container through its x and y
        // translation, and sets the container width to the element width. Outside React Native the
        // height stays WRAP_CONTENT.
        val primisPlayer = primisPlayer ?: return
        val playerContainer = primisConfiguration?.playerContainer ?: return

        val left = designatedHtmlElement.left.toPx()
        val top = designatedHtmlElement.top.toPx()
        val height = designatedHtmlElement.height.toPx().toInt()
        val width = designatedHtmlElement.width.toPx().toInt()

        playerContainer.x = left
        playerContainer.y = top
        playerContainer.requestLayout()

        if (!isInReactNative) {
            // This cast assumes the player sits in a FrameLayout; the player is centered inside
            // the container.
            val layoutParams = primisPlayer?.layoutParams as FrameLayout.LayoutParams
            layoutParams.gravity = Gravity.CENTER
        }
        playerContainer.layoutParams.width = width

        webView.requestLayout()

        // React Native requires explicit layout, which is posted so it runs after pending layout
        // work. For example, left 16, top 120, width 300 and height 200 give the container
        // (16,120,316,320), and the player and webView each get (0,0,300,200).
        if (isInReactNative) {
            primisPlayer.post {
                playerContainer.layout(
                    left.toInt(), top.toInt(), (left + width).toInt(), (top + height).toInt()
                )
                playerContainer.requestLayout()

                primisPlayer.layout(0, 0, playerContainer.right - playerContainer.left, playerContainer.bottom - playerContainer.top)
                primisPlayer.requestLayout()

                webView.layout(0, 0, primisPlayer.right - primisPlayer.left, primisPlayer.bottom - primisPlayer.top)
                webView.requestLayout()

                viewability?.updateStatus()
            }
        }

    }

    /**
     * Receives CSS coordinates from the page. x and y are written only when the converted values
     * differ.
     */
    private fun updateContainerPosition(top: Float, left: Float) {

        onChangeTimer.cancel()
        onChangeTimer = Timer()

        val playerContainer = primisConfiguration?.playerContainer ?: return
        val playerState = viewability?.playerState

        if (playerContainer.x != left.toPx() || playerContainer.y != top.toPx()) {
            playerContainer.x = left.toPx()
            playerContainer.y = top.toPx()
        }

        // The restart is scheduled only when playerState exists and is not overlapped. It fires
        // 400 ms after the last scroll, on the Timer's thread rather than the UI thread.
        if (playerState?.isOverlapped == false) {
            onChangeTimer.schedule(object : TimerTask() {
                override fun run() {
                    viewability?.enableViewabilityPCTJob()
                    this.cancel()
                }
            }, 400)
        }
    }

    override fun handleResize(height: Int) {
        // A missing state counts as not overlapped. An overlapped player ignores resizes.
        val isOverlapped = viewability?.playerState?.isOverlapped ?: false
        if (isOverlapped) {
            LoggerUtils.primisLog("Return from handleResize in WebViewImpl.")
            return
        }
        val webView = primisConfiguration?.hostAppWebView?.get() ?: return
        primisConfiguration?.playerContainer ?: return
        primisConfiguration?.playerContainer?.visibility = View.VISIBLE
        
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            if (exception is CancellationException) {
                LoggerUtils.primisLog("handleResize failed: Coroutine cancelled, ${exception.message}")
            } else {
                LoggerUtils.primisLog("Error in handleResize: ${exception.message}")
            }
        }
        
        // Sizes the placeholder div so the page reserves room for the player.
        updatePrimisPlayerDivHeight(webView, height)
        
        CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
            // Only React Native repositions after a resize. The element is read again because the
            // height change can reflow the page, and a zero-width result is skipped.
            if (!isInReactNative) return@launch
            
            val designatedHtmlElement = webView.getHtmlElementById("primisPlayerSdkPlaceholder")
            if (designatedHtmlElement.width.toPx().toInt() == 0) return@launch

            setContainerPosition(designatedHtmlElement)
        }
    }

    private fun updatePrimisPlayerDivHeight(webView: WebView?, height: Int) {
        LoggerUtils.primisLog("updatePrimisPlayerDivHeight")
        webView?.updateHtmlElementHeight("primisPlayerSdkPlaceholder", height)
    }

    override fun willConsumeResize(height: Int): Boolean {
        // A resize is consumed only if it is positive, the webView has a height (a height of 0 is
        // allowed only in React Native), and the converted height is at least the webView's and
        // the player's heights. For example, 250 with a webView height of 0 outside React Native
        // returns false.
        return height > 0 &&
                (webView.height > 0 || (isInReactNative && webView.height == 0)) &&
                height.toPx() >= webView.height &&
                height.toPx() >= (primisPlayer?.height ?: 0)
    }

    /**
     * After a configuration change the page may reflow, so the element is read again and the
     * container repositioned. Unlike handleResize, there is no zero-width check here.
     */
    protected override fun postOnConfigurationChange() {
        super.postOnConfigurationChange()
        val hostAppWebViewContainer = primisConfiguration?.hostAppWebView?.get() ?: return
        CoroutineScope(Dispatchers.Main).launch {
            val designatedHtmlElement = hostAppWebViewContainer.getHtmlElementById("primisPlayerSdkPlaceholder")
            setContainerPosition(designatedHtmlElement)
        }
    }
    //</editor-fold>

    //<editor-fold desc="GoFlow/GoUnFlow">
    override fun goFlow(params: WVCommData, completion: (() -> Unit)?) {
        val primisPlayer = primisPlayer ?: return
        if (shouldExitGoFlow()) {
            completion?.apply {
                LoggerUtils.primisLog("Exiting goFlow(). calling completion")
                invoke()
            }
            return
        }
        LoggerUtils.primisLog("doGoFlow()")

        // These casts are unchecked: a missing key or a value of another type, such as an Int
        // instead of a Double, throws.
        val width: Double = (params["flowWidth"] as Double)
        val height: Double = (params["flowHeight"] as Double)
        val hOffset: Double = (params["hOffset"] as Double)
        val vOffset: Double = (params["vOffset"] as Double)
        val hSticky: String = (params["hSticky"] as String)
        val vSticky: String = (params["vSticky"] as String)
        val isCloseBtn: Boolean = (params["isCloseBtn"] as Boolean)
        val closeBtnPos: String = (params["closeBtnPos"] as String)

        val floatingPlayerLayoutParams = FrameLayout.LayoutParams(width.toInt().toPx(), height.toInt().toPx())
        val closeButtonLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The layout that holds the floating (flowing) player view
        val floatingPlayerContainer = floatingPlayerContainer
        // If the floating container is null, goFlow returns without invoking completion.
        val parentWidth = floatingPlayerContainer?.measuredWidth ?: run {
            LoggerUtils.primisLog("parentWidth is null, return from doGoFlow()")
            return
        }

        // Filled by StickyParams as left, top, right and bottom; the layout call below uses the
        // values in that order.
        val position = intArrayOf(0, 0, 0, 0)
        val closeButtonPosition = intArrayOf(0, 0, 0, 0)

        StickyParams.vSticky.parseVStickyParams(
            vSticky,
            vOffset,
            height,
            floatingPlayerLayoutParams,
            closeButtonLayoutParams,
            position,
            closeButtonPosition,
            true,
            floatingPlayerContainer
        )

        StickyParams.hSticky.parseHStickyParams(
            hSticky,
            hOffset,
            width,
            parentWidth,
            floatingPlayerLayoutParams,
            position,
            true,
            floatingPlayerContainer
        )

        StickyParams.CloseButtonPosition.parseCloseButtonParams(
            closeBtnPos,
            closeButtonLayoutParams,
            closeButtonPosition,
            position
        )

        ima?.isPrimisPlayerFloating = true
        // Outside React Native the player's size is frozen at its measured size, so it keeps its
        // space after webView leaves it.
        if (!isInReactNative) {
            primisPlayer?.layoutParams?.width = primisPlayer.measuredWidth
            primisPlayer?.layoutParams?.height = primisPlayer.measuredHeight
        }

        LoggerUtils.primisLog(
            "Layout measured size: ${primisPlayer.measuredWidth.toPx()} : ${primisPlayer.measuredHeight.toPx()}"
        )

        // Move the WebView into the floating container on the main thread
        Handler(Looper.getMainLooper()).post {

            // webView is moved only if it is not already floating. A repeated goFlow still marks
            // the player as floating and invokes completion.
            if (webView.parent != floatingPlayerContainer) {
                (webView.removeFromParent())
                LoggerUtils.primisLog("Removed webview from ${webView.parent} when doGoFlow()")

                floatingPlayerContainer?.addView(webView, floatingPlayerLayoutParams)
                // Posted so this explicit layout applies after the layout pass started by addView.
                webView.post {
                    webView.layout(
                        position[0], position[1], position[2], position[3]
                    )
                    webView.requestLayout()
                }
                LoggerUtils.primisLog("Added WebView to $floatingPlayerContainer as floatingPlayerContainer when doGoFlow() at: x=${webView.x}, y=${webView.y}")

                if (isCloseBtn) {
                    floatingPlayerContainer?.let { container ->
                        layoutFloatingPlayerCloseBtn(container, closeButtonLayoutParams, closeButtonPosition)
                    }
                }
            }

            if (status == ready) {
                viewability?.enableOverlappingViewDetection()
            }
            viewability?.playerState?.isFloating = true
            completion?.apply {
                LoggerUtils.primisLog("doGoFlow() completed")
                completion.invoke()
            }
        }

    }

    override fun handleUnFlow(completion: (() -> Unit)?): Boolean {
        // Only React Native detaches webView here. Otherwise webView must already have no parent,
        // because ViewGroup.addView throws for a child that still has one.
        if (isInReactNative) {
            webView.removeFromParent()
        }

        // Add webView to primisPlayer
        primisPlayer?.apply {
            addView(webView)
            // webView takes the player's own bounds. Viewability is refreshed, and the method
            // always reports the unflow as handled.
            webView.layout(left, top, right, bottom)
            LoggerUtils.primisLog("Added webview to PrimisPlayer when goUnFlow")

            if (status == ready) {
                viewability?.enableOverlappingViewDetection()
            }
            viewability?.updateStatus()
        }
        return true
    }

    override fun shouldExitUnFlow(): Boolean {
        // A parent of null or any non-FrameLayout counts as already unflowed. In React Native, so
        // does a webView already inside the player.
        if (webView.parent !is FrameLayout) {
            LoggerUtils.primisLog("WebView parent is not FrameLayout - goUnFlow() completed")
            return true
        }
        if (webView.parent as FrameLayout == primisPlayer && isInReactNative) {
            LoggerUtils.primisLog("WebView parent is PrimisPlayer - goUnFlow() completed")
            return true
        }
        return false
    }
    //</editor-fold>
}
