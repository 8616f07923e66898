/*
 * Places the player's WebView either in a RecyclerView cell container or in a floating container
 * laid over the list, and moves it between the two. The host passes the cell's FrameLayout to
 * onAttachedToRecyclerView, which records the adapter position and container and then syncs sizes
 * and unflows the WebView into the cell. onDetachedFromRecyclerView saves the WebView's cell size
 * so a recreated cell can get it back. goFlow moves the WebView into floatingPlayerContainer using
 * sizes and offsets from a web message, and handleUnFlow returns it to the cell or, when the cell
 * is gone, to the PrimisPlayer. The saved cell size, recyclerViewPlayerContainer and the shared
 * maxPlayerWidth carry state between these calls, and the attach, detach and focus callbacks do
 * nothing while isActive is false.
 */
package tech.welraria.player.viewManagers

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import tech.welraria.player.PrimisPlayer
import tech.welraria.player.configuration.PrimisConfiguration
import tech.welraria.player.extensions.removeFromParent
import tech.welraria.player.extensions.toPx
import tech.welraria.player.utils.LoggerUtils
import tech.welraria.player.utils.StickyParams
import tech.welraria.player.webview.WVCommData

/**
 * RecyclerViewImplementationViewManager class
 *
 * extends PrimisPlayerBaseUILayer
 *
 * In this class we handle following layouts:
 * 1) WebView placement in RecyclerView
 * 2) RecyclerViews player floating
 * 3) Player UnFloating
 * 4) Close button layout when floating
 * 5) Player layout for orientation changes
 *
 */
internal class RecyclerViewImplementationViewManager(
    player: PrimisPlayer,
    primisConfiguration: PrimisConfiguration
): PrimisPlayerBaseUILayer(player, primisConfiguration) {

    /**
     * Cell FrameLayout given to onAttachedToRecyclerView; it is the unflow target. While it is
     * null or off-window, handleUnFlow falls back to PrimisPlayer. destruct clears it.
     */
    private var recyclerViewPlayerContainer: FrameLayout? = null
    /**
     * Last known cell size in pixels. It is taken from the WebView on detach or from a laid-out
     * container. It is written back to a container that still reports zero, so a recreated cell
     * keeps the old size. Both values are zero until one of these happens.
     */
    private var playerHeightInRecyclerViewCell: Int = 0
    private var playerWidthInRecyclerViewCell: Int = 0

    /**
     * Reconciles the saved size with the container's real size. Example: container height 0 and
     * saved 480 gives the container a layout height of 480. Container height 600 and saved 480
     * makes the saved value 600. The WebView then takes the reconciled size.
     */
    private fun internalOnAttachedToRecyclerView() {
        //Set viewability player state recycler view data
        viewability?.let { viewability ->
            primisConfiguration?.let { ac ->
                if (viewability.playerState?.indexInRecyclerView == -1 && ac.indexInRecyclerView != -1) {
                    viewability.playerState?.indexInRecyclerView = ac.indexInRecyclerView
                }
            }
            viewability.playerState?.webViewVisibilityState = 0
            // calculating max width for the webview
            recyclerViewPlayerContainer?.let { playerContainer ->
                LoggerUtils.primisLog("recyclerViewPlayerContainer is: $playerContainer")
                LoggerUtils.primisLog("Player cell height is: $playerHeightInRecyclerViewCell")
                // Each dimension is handled on its own, so a container can be laid out in one axis
                // and not in the other.
                if (playerHeightInRecyclerViewCell != playerContainer.height) {
                    if (playerContainer.height != 0) {
                        playerHeightInRecyclerViewCell = playerContainer.height
                    } else {
                        playerContainer.layoutParams.height = playerHeightInRecyclerViewCell
                    }
                }

                if (playerWidthInRecyclerViewCell != playerContainer.width) {
                    if (playerContainer.width != 0) {
                        playerWidthInRecyclerViewCell = playerContainer.width
                    } else {
                        playerContainer.layoutParams.width = playerWidthInRecyclerViewCell
                    }
                }


                webView.layoutParams.width = playerWidthInRecyclerViewCell
                webView.layoutParams.height = playerHeightInRecyclerViewCell

                // Posted so the check runs after layout, when the width is real. It only ever
                // lowers the cap. Example: max 1080 and container 720 gives 720, while 0 or any
                // width of 1080 or more is ignored.
                playerContainer.post {
                    if (playerContainer.width in 1 until maxPlayerWidth) {
                        maxPlayerWidth = playerContainer.width
                    }
                }
                viewability.setIsAttachedToRecyclerView(true)
            }
            // Runs after the sizes above are settled, so a WebView moved into the cell gets the
            // restored dimensions.
            goUnflow()
            /**
             * when the recycler view cell is recreated/reattached due to scroll
             * after detach/attach position in recycler view is obtained and send new request to Web API
             */
            viewability.sendRecyclerViewViewabilityReport()
        }
    }


    /**
     * Parks the PrimisPlayer view itself, hidden, inside floatingPlayerContainer. The visible
     * WebView is then moved separately by goFlow and handleUnFlow.
     */
    private fun onAdapterAttachedToRecyclerView() {
        if (!isActive) {
            LoggerUtils.primisLog("onAdapterAttachedToRecyclerView was called when PrimisPlayer isn't active")
            return
        }
        LoggerUtils.logFunctionDetails(RecyclerViewImplementationViewManager::class.java)
        primisPlayer?.let { player ->
            val containerLayoutParams = when {
                // A maxPlayerWidth of zero or less means no cap has been worked out yet, so the
                // player fills the width.
                maxPlayerWidth > 0 -> FrameLayout.LayoutParams(maxPlayerWidth, ViewGroup.LayoutParams.MATCH_PARENT)
                else -> FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            //floating player layout params for floating close button addition
            containerLayoutParams.gravity = Gravity.BOTTOM
            //Setting after decision to check if to take to hide or to display on RecyclerView
            primisPlayer?.layoutParams = containerLayoutParams
            //Always hiding the player first which will be moved to floatingPlayerContainer
            primisPlayer?.visibility = View.INVISIBLE
            floatingPlayerContainer?.addView(player)
            LoggerUtils.primisLog("Added PrimisPlayer to floatingPlayerContainer when in onAdapterAttachedToRecyclerView()")
        }
    }

    /**
     * Makes floatingPlayerContainer a sibling of the RecyclerView so it overlays the list instead
     * of scrolling with it. Nothing is added if the RecyclerView reference is gone or its parent
     * is not a ViewGroup.
     */
    override fun addFloatingPlayerContainer() {
        floatingPlayerContainer?.let { playerContainer ->
            val parent: ViewParent? = primisConfiguration?.recyclerView?.get()?.parent // assuming the same parent of recyclerView parent
            val parentViewGroup = parent as? ViewGroup
            parentViewGroup?.let { pViewGroup ->
                try { //SwipeRefreshLayout may be missing at runtime, then fall back to the plain parent
                    // SwipeRefreshLayout is meant to host a single child, so the container goes
                    // one level higher.
                    if (pViewGroup is SwipeRefreshLayout) {
                        (pViewGroup.parent as ViewGroup).addView(playerContainer) //add to the SwipeRefreshLayout's parent instead
                    } else {
                        pViewGroup.addView(playerContainer)
                    }
                } catch (err: NoClassDefFoundError) {
                    // The `is SwipeRefreshLayout` check itself throws when the class cannot be
                    // loaded, so the plain parent is used.
                    pViewGroup.addView(playerContainer)
                }
            }
        }
    }

    override fun destruct() {
        super.destruct()
        // Drops the cell reference after the base teardown so the manager no longer holds that
        // view.
        recyclerViewPlayerContainer = null
    }


    /**
     * GoFlow on RecyclerView:
     * 1) WebView's is moved from it's position inside PrimisPlayer to floatingPlayerContainer
     * 2) Close btn added to web view (unhide)
     * 3) IMA set to floating
     */
    override fun goFlow(params: WVCommData, function: (() -> Unit)?) {

        // When the WebView is already floating, the completion is still invoked, so callers
        // waiting on it carry on.
        primisPlayer?.let { player ->
            if (shouldExitGoFlow() == true) {
                function?.let {
                    LoggerUtils.primisLog("Exiting goFlow(). calling completion")
                    it()
                }
                return
            }

            LoggerUtils.primisLog("doGoFlow()")
            // Priority for base params
            val flowWidth  = params.get("flowWidth")     as Double
            val flowHeight = params.get("flowHeight")    as Double
            val hOffset    = params.get("hOffset")       as Double
            val vOffset    = params.get("vOffset")       as Double
            val hSticky    = params.get("hSticky")       as String
            val vSticky    = params.get("vSticky")       as String
            val isCloseBtn = params.get("isCloseBtn")    as Boolean
            val closeBtnPos = params.get("closeBtnPos")  as String
            // Preparing Layout params for base
            val playerContainerLayoutParams = FrameLayout.LayoutParams(flowWidth.toInt().toPx(), flowHeight.toInt().toPx())
            val closeButtonLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Preparing position array for player and close btn
            val measuredWidth = webView.measuredWidth
            // Both arrays are filled in place by the StickyParams parsers below. The player
            // positions are applied by hand only under React Native, and the close-button
            // positions go to layoutFloatingPlayerCloseBtn.
            val floatingPlayerPositionArray = intArrayOf(0, 0, 0, 0) // left, top, right, bottom
            val closeButtonPositionArray = intArrayOf(0, 0, 0, 0) // left, top, right, bottom

            // Parsing and putting vSticky data into params and position array
            StickyParams.vSticky.parseVStickyParams(
                vSticky, vOffset, flowHeight,
                playerContainerLayoutParams,
                closeButtonLayoutParams,
                // positions
                floatingPlayerPositionArray,
                closeButtonPositionArray,
                isInReactNative,
                floatingPlayerContainer
            )
            // Parsing and putting hSticky data into params and position array
            StickyParams.hSticky.parseHStickyParams(
                hSticky, hOffset, flowWidth, measuredWidth,
                playerContainerLayoutParams,
                // position
                floatingPlayerPositionArray,
                isInReactNative,
                floatingPlayerContainer
            )

            // Parsing close button position
            StickyParams.CloseButtonPosition.parseCloseButtonParams(
                // js data
                closeBtnPos,
                // arrays
                cBtnFlp                  = closeButtonLayoutParams,
                closeButtonPositionArray = closeButtonPositionArray,
                floatingPlayerPositionArray = floatingPlayerPositionArray
            )

            // IMA is flagged as floating before the posted view move runs.
            ima?.isPrimisPlayerFloating = true

            if (!isInReactNative) {
                // The player is pinned at its measured size so that it keeps its current footprint
                // once the WebView is taken out of it.
                primisPlayer?.layoutParams?.width = player.measuredWidth
                primisPlayer?.layoutParams?.height = player.measuredHeight
            }

            LoggerUtils.primisLog("Layout measured size: ${player.measuredWidth.toPx()} : ${player.measuredHeight.toPx()}")

            /**
             * Main Thread
             **/
            Handler(Looper.getMainLooper()).post {
                //Placing webview on top of everything
                if (webView.parent != floatingPlayerContainer) {
                    (webView.removeFromParent())
                    LoggerUtils.primisLog("Removed webview from ${(webView.parent)} when doGoFlow()")
                    // The parent check above makes a repeated goFlow skip the move and close
                    // button. The flags and completion below still run.
                    floatingPlayerContainer?.addView(webView, playerContainerLayoutParams)

                    // Under React Native the WebView is placed by an explicit layout() call with
                    // the parsed edges. The call is posted so it runs after the layout pass
                    // triggered by addView.
                    if (isInReactNative) {
                        webView.post {
                            webView.layout( //left, top, right, bottom
                                floatingPlayerPositionArray[0],
                                floatingPlayerPositionArray[1],
                                floatingPlayerPositionArray[2],
                                floatingPlayerPositionArray[3]
                            )
                            webView.requestLayout()
                        }
                    }
                    LoggerUtils.primisLog("Added WebView to ${floatingPlayerContainer} as floatingPlayerContainer when doGoFlow() at: x=${webView.x}, y=${webView.y}")
                    // Placing close BTN
                    if (isCloseBtn) {
                        floatingPlayerContainer?.let { container ->
                            layoutFloatingPlayerCloseBtn(
                                floatingPlayerContainer          = container,
                                closeButtonLayoutParams          = closeButtonLayoutParams,
                                closeButtonLayoutParamsPositions = closeButtonPositionArray
                            )
                        }
                    }
                }
                // Overlap detection starts only once status is ready. isFloating is set either
                // way.
                if (status == ready) viewability?.enableOverlappingViewDetection()
                viewability?.playerState?.isFloating = true
                function?.let {
                    LoggerUtils.primisLog("doGoFlow() completed")
                    it()
                }
            }
        }
    }


    /**
     * GoUnFlow on RecyclerView:
     * 1) WebView's is moved from floatingPlayerContainer to RecyclerView cell
     *
     */
    override fun handleUnFlow(action: (() -> Unit)?): Boolean {
        // Acts only on a detached WebView; otherwise it just returns true. It returns false only
        // in the fallback branch, the one place here where action runs, after the viewability
        // status update.
        if (primisPlayer != null && webView.parent == null) {

            // A null or off-window container means the cell was recycled or scrolled away, so the
            // WebView goes back into the PrimisPlayer.
            if (recyclerViewPlayerContainer == null || recyclerViewPlayerContainer?.isAttachedToWindow == false) {

                primisPlayer?.addView(webView)
                LoggerUtils.primisLog("Added webview to PrimisPlayer when goUnFlow() and in RecyclerView")

                action?.let { action ->
                    LoggerUtils.primisLog("goUnFlow() completed")

                    viewability?.updateStatus()
                    action()
                }

                return false
            } else {
                recyclerViewPlayerContainer?.addView(webView)

                // Posted so the container has a measured width. If the container was cleared in
                // the meantime, MATCH_PARENT is used instead.
                webView.post {
                    //Fill the parent
                    webView.layoutParams.width = recyclerViewPlayerContainer?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
                    webView.requestLayout()
                }

                LoggerUtils.primisLog("Added webview to $recyclerViewPlayerContainer as RecyclerView cell container when goUnFlow()")
            }
        }
        return true
    }


    /**
     * Handling conditions to block going into flow window
     *
     * Block conditions:
     * webView is already in floatingPlayerContainer
     *
     * @return Boolean? status of presense
     */
    override fun shouldExitGoFlow(): Boolean? {
        return webView.parent == floatingPlayerContainer
    }




    /**
     * Handling conditions to block going into unFlow window
     *
     * Block conditions:
     * webView is already in recyclerViewPlayerContainer
     *
     * @return Boolean? status of presense
     */
    override fun shouldExitUnFlow(): Boolean? {
        return webView.parent == recyclerViewPlayerContainer
    }

    /**
     * Extending internalAddPlayer to move the player into floatingPlayerContainer
     */
    override fun internalAddPlayer() {
        // The base call runs first so the player is added before it is moved into the floating
        // container.
        super.internalAddPlayer()

        onAdapterAttachedToRecyclerView()
    }

    /**
     * Viewability is switched on only before the WebView is built. The attach sync runs last,
     * after the base initialisation.
     */
    override fun internalInit() {
        if (!webviewConstructed) {
            setViewabilityOn()
        }
        super.internalInit()
        internalOnAttachedToRecyclerView()
    }

    /**
     * Reaction to JS message on CRESIZE
     *
     * height - int of the value for the new height of player
     *
     */
    override fun handleResize(height: Int) {
        // The height arrives unconverted and goes through toPx. Only the cell container is
        // resized, not the floating one.
        recyclerViewPlayerContainer?.layoutParams?.height = height.toPx()
    }

    /**
     * Acts only when the RecyclerView is now narrower than the WebView. Example: the WebView is
     * 1920 wide and the list is 1080 after rotation. maxPlayerWidth and the WebView width become
     * 1080, and the close button is snapped to the WebView edge.
     */
    override fun layoutFloatingPlayerCloseButtonOnConfigChanged() {
        //If Recycler view width is less the orientation changed - MATCH_PARENT is interpreted as old size. Set width again
        primisConfiguration?.recyclerView?.get()?.also { recyclerView ->
            if (recyclerView.width < webView.width) {

                Handler(Looper.getMainLooper()).post {

                    maxPlayerWidth = recyclerView.width

                    webView.layoutParams.width = maxPlayerWidth

                    webView.requestLayout()

                    if (floatingPlayerCloseBtnConstructed && floatingPlayerCloseBtn.isShown) {
                        //Layout floating gray button
                        //Set margin check value

                        if (((floatingPlayerCloseBtn.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) > 0) {
                            floatingPlayerCloseBtn.left = webView.left
                        } else {
                            floatingPlayerCloseBtn.right = webView.right
                        }
                    }
                }
            }
        }
    }


    fun onAttachedToRecyclerView(recyclerViewPlayerContainer: FrameLayout?) {
        if (!isActive) {
            LoggerUtils.primisLog("onAttachedToRecyclerView was called when PrimisPlayer isn't active")
            return
        }
        LoggerUtils.primisLog("onAttachedToRecyclerView(): playerContainer: $recyclerViewPlayerContainer")
        // Found by walking up from the container. -1 means the container is not inside an item of
        // a RecyclerView.
        val indexInRecyclerView = findIndexInRecyclerView(recyclerViewPlayerContainer)
        LoggerUtils.primisLog("${primisConfiguration?.recyclerView?.get()} --\nThe position in RecyclerView is: $indexInRecyclerView")
        primisConfiguration?.setIndexOfPlayerInRecyclerView(indexInRecyclerView)
        viewability?.playerState?.indexInRecyclerView    = indexInRecyclerView

        // A null argument also replaces a stored container, leaving the manager with no cell.
        if (this.recyclerViewPlayerContainer?.equals(recyclerViewPlayerContainer) != true) {
            this.recyclerViewPlayerContainer = recyclerViewPlayerContainer
        }
        // Before webConfig exists the full sync is left to internalInit, which calls
        // internalOnAttachedToRecyclerView itself.
        if (webConfig != null) {
            internalOnAttachedToRecyclerView()
        }
    }

    @Suppress("UNNECESSARY_SAFE_CALL")
    fun onDetachedFromRecyclerView() {
        if (!isActive) {
            LoggerUtils.primisLog("onDetachedFromRecyclerView was called when PrimisPlayer isn't active")
            return
        }
        LoggerUtils.logFunctionDetails(RecyclerViewImplementationViewManager::class.java)
        LoggerUtils.primisLog("WebView height when detaching from RecyclerView: ${webView.height}")

        // Size is saved only while the WebView sits in the cell. When floating, its size reflects
        // the floating layout, not the cell's.
        if (webView.parent == recyclerViewPlayerContainer) {
            playerHeightInRecyclerViewCell = webView.height
            playerWidthInRecyclerViewCell = webView.width
        }

        viewability?.setIsAttachedToRecyclerView(false)
        viewability?.sendRecyclerViewViewabilityReport()
    }

    override fun onWebApiReady() {
        super.onWebApiReady()
        // Sends a RecyclerView viewability report once the web API is ready, on top of the base
        // handling.
        viewability?.sendRecyclerViewViewabilityReport()
    }

    override fun internalOnWindowFocusChanged(hasFocus: Boolean) {
        LoggerUtils.primisLog("RecyclerViewImplementationViewManager internalOnWindowFocusChanged")
        if (!isActive) {
            LoggerUtils.primisLog("internalOnWindowFocusChanged was called when PrimisPlayer isn't active")
            return
        }
        //Return WebView to PrimisPlayer when cellRecyclerView is removed (app is brought to background)
        if (primisPlayer != null && hasFocus && !webView.isAttachedToWindow && webView.parent!= null)  {
            if (webView.parent as ViewGroup != primisPlayer) {

                webView.removeFromParent()

                LoggerUtils.primisLog("Removed webview from ${(webView.parent)} when window focus changed to $hasFocus when in RecyclerView")
                primisPlayer?.addView(webView)
                LoggerUtils.primisLog("Added webview to PrimisPlayer when window focus changed to $hasFocus when in RecyclerView")
            }
            viewability?.setIsAttachedToRecyclerView(false)
        }
    }

    /**
     * Climbs from the container until a view whose parent is a RecyclerView, which is the item
     * view. The configured RecyclerView's layoutManager is then asked for that item's position.
     * Example: container, then item layout, then RecyclerView returns the item's position on the
     * second step. Reaching a RecyclerView first, running out of View parents, or having no
     * layoutManager gives -1.
     */
    private fun findIndexInRecyclerView(playerContainer: View?) : Int {

        var child: View? = playerContainer ?: return -1
        LoggerUtils.primisLog("RecyclerView container hierarchy: $child --\n")
        while (child !=  null) {
            if (child is RecyclerView) break
            if (child.parent is RecyclerView) {
                return primisConfiguration?.recyclerView?.get()?.layoutManager?.getPosition(child) ?: -1
            }
            child  = child.parent as? View
            LoggerUtils.primisLog("$child --\n")
        }
        return -1
    }

    override fun setWebViewInitialLayoutParam() {
        floatingPlayerContainer?.also { fContainer ->
            webView.layoutParams = FrameLayout.LayoutParams(
                when {
                    // Example: container 720 and cap 1080 gives a width of 720 and lowers the cap
                    // to 720. Otherwise the WebView matches the parent, and its height always
                    // wraps its content.
                    fContainer.width < maxPlayerWidth -> fContainer.width.also  { maxPlayerWidth = fContainer.width }
                    else -> ViewGroup.LayoutParams.MATCH_PARENT
                },
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun setPlayerWebViewSizeForTablet() {
        primisPlayer?.let { player ->
            floatingPlayerContainer?.let { fContainer ->
                //Max width is the container width, capped at the screen height
                maxPlayerWidth = when {
                    // Caps the width at the screen height. Example: a container 2560 wide on a
                    // screen 1600 high gives 1600.
                    fContainer.width > player.context.resources.displayMetrics.heightPixels -> player.context.resources.displayMetrics.heightPixels
                    else ->  fContainer.width
                }
            } ?:  LoggerUtils.primisLog("floatingPlayerContainer is null. floatingPlayerContainer is mandatory in RecyclerView")
        }
    }

    override fun shouldRemoveWebViewFromParent() : Boolean {
        LoggerUtils.primisLog("parent: ${webView.parent}, container: $recyclerViewPlayerContainer, webView.parent != recyclerViewPlayerContainer = ${webView.parent != recyclerViewPlayerContainer}")
        // True whenever the WebView is anywhere other than the cell container, whether floating,
        // in PrimisPlayer, or detached while a cell exists.
        return webView.parent != recyclerViewPlayerContainer
    }
}
