/*
 * Measures how much of an embedded player view is on screen and reports each change through a
 * result callback. The constructor chooses state calculators and listener utilities depending on
 * whether a live RecyclerView was supplied, then registers listeners that all call back into
 * updateUtilsData. Each event updates the shared, mutable playerState and then either recomputes
 * percentages on a background coroutine with a delayed send (scroll-view mode) or builds a report
 * directly (RecyclerView mode). A separate repeating coroutine polls for overlap and swipe changes
 * at a configured interval. resultCallback must be assigned before the first report is sent, and
 * destruct unregisters listeners and sets playerState to null.
 */
package tech.welraria.player.viewability

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.HorizontalScrollView
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tech.welraria.player.configuration.PrimisWebConfiguration
import tech.welraria.player.interfaces.Destructible
import tech.welraria.player.utils.LoggerUtils
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.network.ViewabilityNetworkModule
import tech.welraria.player.viewability.network.services.ViewabilityResultService
import tech.welraria.player.viewability.state.ViewabilityStateModule
import tech.welraria.player.viewability.utils.ViewabilityUtilsModule

/***** The PrimisPlayer SDK ********************************
 * Class:       Viewability.kt
 *
 * Purpose:     PrimisPlayer encapsulation over Viewability measurement
 *
 **********************************************************************************/

class Viewability (
    val view: View,
    val webView: WebView,
    val context: Context,
    private var hierarchy: List<ViewGroup>,
    private val recyclerView: WeakReference<RecyclerView?>? = null,
    private val webConfig: PrimisWebConfiguration?,
) : Destructible {

    private var viewabilityStateModule: ViewabilityStateModule
    private var viewabilityUtilsModule: ViewabilityUtilsModule
    private var viewabilityNetworkModule: ViewabilityNetworkModule

    @Volatile var playerState: ViewabilityDO? = ViewabilityDO.ViewabilityDOEnum.EMPTY.value
    /**
     * Replaced with a new Timer for every scheduled report, because a cancelled Timer cannot
     * schedule again; cancelling the current one drops any report still pending.
     */
    internal var reportTimer = Timer()
    /**
     * lateinit: sending a report before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resultCallback: ViewabilityResultService.ResultCallback
    /**
     * Written by the overlap job as the inverse of isOverlapped and read by getViewabilityPCT and
     * updateStatus; a scroll start resets it to true.
     */
    private var isPlayerVisible = true

    /**
     * Fixed in init and decides which listeners, state types and report path are used for the
     * object's whole life.
     */
    private var isInRecyclerView: Boolean = false

    private var friendlyViewIdsList: HashSet<Int>? = hashSetOf()
    private var isHorizontalScroll = false

    private var overlappingViewDetectionJob: Job? = null
    private var viewabilityPCTJob: Job? = null

    /**
     * Read again before every wait, so the overlap interval follows the current config; it falls
     * back to 5000 ms when the config, its overlappingDetection or the interval is null.
     */
    private fun getDelayInMillis(): Int {
        return webConfig?.overlappingDetection?.getIntervalInMillis()
            ?: 5000 // Default value
    }

    init {
        // A null wrapper or an already cleared weak reference both select scroll-view mode.
        this.isInRecyclerView = recyclerView?.get() != null

        LoggerUtils.primisLog("webConfig: " + webConfig)

        LoggerUtils.primisLog("Viewability init")

        this.playerState?.attached = view.isAttachedToWindow
        this.playerState?.hasFocus = true
        this.playerState?.isFloating = false

        val viewabilityStateTypeList = arrayListOf<ViewabilityStateModule.Type>()

        // A null config or a missing overlappingDetection counts as disabled, so only an explicit
        // true adds overlap detection.
        if (webConfig?.overlappingDetection?.isEnabled == true) {
            viewabilityStateTypeList.add(ViewabilityStateModule.Type.OVERLAPPING_DETECTION)
        }

        // Exactly one geometry calculator is added: RECYCLERVIEW or SCROLLVIEW.
        if (isInRecyclerView) {
            viewabilityStateTypeList.add(ViewabilityStateModule.Type.RECYCLERVIEW)
        } else {
            viewabilityStateTypeList.add(ViewabilityStateModule.Type.SCROLLVIEW)
        }

        this.viewabilityStateModule = ViewabilityStateModule(viewabilityStateTypeList)
        // These types must match the registrations in setListeners and the unregistrations in
        // destruct; window focus is used in both modes.
        val viewabilityUtilsTypeList = arrayListOf<ViewabilityUtilsModule.Type>().apply {
            add(ViewabilityUtilsModule.Type.WINDOW_FOCUS_LISTENER)
            if (!isInRecyclerView) {
                addAll(
                    listOf(
                        ViewabilityUtilsModule.Type.ATTACH_LISTENER,
                        ViewabilityUtilsModule.Type.SCROLL_LISTENER,
                        ViewabilityUtilsModule.Type.VISIBILITY_CHANGE_LISTENER,
                    )
                )
            } else {
                add(ViewabilityUtilsModule.Type.RECYCLERVIEW_SCROLL_LISTENER)
            }
        }

        this.viewabilityUtilsModule = ViewabilityUtilsModule(viewabilityUtilsTypeList)
        this.viewabilityNetworkModule = ViewabilityNetworkModule(arrayListOf(ViewabilityNetworkModule.Type.RESULT))

        // Must run after the three modules are assigned, since registration goes through
        // viewabilityUtilsModule.
        setListeners(view)
    }

    // disables viewability detection between HTML elements, such as overlapping or swipe detection
    // (applies only to HTML viewability report, players works normal)
    private fun disableOverlappingViewDetection() {
        // Cancels only a running job; a completed job keeps its reference, which is harmless
        // because enableOverlappingViewDetection checks isActive.
        overlappingViewDetectionJob?.takeIf { it.isActive }?.let {
            LoggerUtils.primisLog("Viewability - disableOverlappingViewDetection()")
            overlappingViewDetectionJob?.cancel()
            overlappingViewDetectionJob = null
        }
    }

    // disables viewability calculations
    private fun disableViewabilityPCTJob() {
        cancelViewabilityPCTJob()
        viewabilityPCTJob = null
    }

    /**
     * Acts as a debounce: each call cancels the running computation, and each new computation
     * cancels the previous reportTimer. With scroll events at 0, 200 and 400 ms, only the result
     * computed for the last one is sent, about 600 ms after that computation.
     */
    private fun getViewabilityPCT(view: View) {
        // check to see if it has a job and restart it
        if (viewabilityPCTJob?.isActive == true) {
            cancelViewabilityPCTJob()
        }

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggerUtils.primisLog("Viewability - error in getViewabilityPCT(): message - ${throwable.message}, exception - $throwable")
        }

        this.viewabilityPCTJob = CoroutineScope(Dispatchers.Default).launch(exceptionHandler) {
            // The SCROLLVIEW state is computed from a fresh EMPTY value carrying only the current
            // attached, focus and web-view flags, with isOverlapped taken from isPlayerVisible;
            // when playerState is null, b1 is null and nothing is sent.
            val b1: ViewabilityDO? = this@Viewability.playerState?.let {
                viewabilityStateModule.getAdapter().getState(
                    type = ViewabilityStateModule.Type.SCROLLVIEW,
                    view = view,
                    viewabilityDO = ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(
                        attached = it.attached,
                        isOverlapped = !isPlayerVisible,
                        hasFocus = it.hasFocus,
                        isInWebView = it.isInWebView
                    )
                )
            }

            // Percentages are written back even when b1 is null, falling back to 0 so that stale
            // numbers do not persist.
            this@Viewability.playerState?.isInView = b1?.isInView ?: 0
            this@Viewability.playerState?.horizontalPCT = b1?.horizontalPCT ?: 0.0
            this@Viewability.playerState?.verticalPCT = b1?.verticalPCT ?: 0.0
            this@Viewability.playerState?.totalPCT = b1?.totalPCT ?: 0.0

            // The report takes the live attached flag, which the attach listener may have changed
            // during the computation.
            b1?.attached = this@Viewability.playerState?.attached ?: false

            if (b1 != null) {
                reportTimer.cancel()
                val timer = Timer()
                reportTimer = timer
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // While floating, only playerState's position is replaced by the
                        // GO_FLOW_ABOVE or GO_FLOW_BELOW preset; the report still sends b1
                        // unchanged.
                        if (playerState?.isFloating == true && b1.verticalPos == "above") {
                            ViewabilityDO.ViewabilityDOEnum.GO_FLOW_ABOVE.value?.let { tmp ->
                                playerState = playerState?.copy(verticalPos = tmp.verticalPos, horizontalPos = tmp.horizontalPos, attached = tmp.attached)
                            }
                        } else if (playerState?.isFloating == true && b1.verticalPos == "below") {
                            ViewabilityDO.ViewabilityDOEnum.GO_FLOW_BELOW.value?.let { tmp ->
                                playerState = playerState?.copy(verticalPos = tmp.verticalPos, horizontalPos = tmp.horizontalPos, attached = tmp.attached)
                            }
                        }
                        sendViewabilityResult(b1)
                        // Cancelling after the single run ends the Timer's background thread.
                        timer.cancel()
                    }
                }, 600)
            }
        }
    }

    private fun setListeners(view: View) {
        // Sets isHorizontalScroll if any ancestor is a HorizontalScrollView.
        hierarchy.forEach { viewGroup ->
            if (viewGroup is HorizontalScrollView) {
                isHorizontalScroll = true
            }
        }

        // Every utility uses the same callback, and updateUtilsData tells the events apart by the
        // type argument.
        viewabilityUtilsModule.getAdapter().registerUtil(ViewabilityUtilsModule.Type.WINDOW_FOCUS_LISTENER, view, ::updateUtilsData)

        if (!isInRecyclerView) {
            // The visibility listener observes the WebView, while scroll and attach observe the
            // player view; destruct unregisters them on the same views.
            viewabilityUtilsModule.getAdapter().registerUtil(ViewabilityUtilsModule.Type.VISIBILITY_CHANGE_LISTENER, webView, ::updateUtilsData)
            viewabilityUtilsModule.getAdapter().registerUtil(ViewabilityUtilsModule.Type.SCROLL_LISTENER, view, ::updateUtilsData)
            viewabilityUtilsModule.getAdapter().registerUtil(ViewabilityUtilsModule.Type.ATTACH_LISTENER, view, ::updateUtilsData)
        } else {
            // Guarantees a starting state for RecyclerView reporting if playerState is null at
            // this point.
            if (playerState == null) {
                playerState = ViewabilityDO.ViewabilityDOEnum.GO_UN_FLOW.value
            }
            // Skipped silently if the RecyclerView has been collected since init.
            recyclerView?.get()
                ?.let { viewabilityUtilsModule.getAdapter().registerUtil(ViewabilityUtilsModule.Type.RECYCLERVIEW_SCROLL_LISTENER, it, ::updateUtilsData) }
        }
    }

    /**
     * The state is passed to the network module's RESULT adapter together with resultCallback.
     */
    internal fun sendViewabilityResult(vdo: ViewabilityDO) {
        viewabilityNetworkModule.getAdapter().getNetworkAndSend(ViewabilityNetworkModule.Type.RESULT, resultCallback, vdo)
    }

    /**
     * Dispatches listener events by type; a null vdo is ignored, and types without a branch do
     * nothing.
     */
    internal fun updateUtilsData(vdo: ViewabilityDO?, type: ViewabilityUtilsModule.Type) {
        vdo?.let { viewabilityDO ->
            when (type) {
                ViewabilityUtilsModule.Type.ATTACH_LISTENER -> {
                    // A detach applies the PLAYER_IN_BACKGROUND preset; a reattach while not
                    // floating applies GO_UN_FLOW. Either way a new percentage computation
                    // follows.
                    playerState?.attached = viewabilityDO.attached

                    if (playerState?.attached == false) {
                        ViewabilityDO.ViewabilityDOEnum.PLAYER_IN_BACKGROUND.value?.let { tmp ->
                            playerState = playerState?.copy(isInView = tmp.isInView, attached = tmp.attached)
                        }
                    } else {
                        if (playerState?.isFloating == false) {
                            ViewabilityDO.ViewabilityDOEnum.GO_UN_FLOW.value?.let { tmp ->
                                playerState = playerState?.copy(isInView = tmp.isInView, verticalPos = tmp.verticalPos, horizontalPos = tmp.horizontalPos)
                            }
                        }
                    }
                    getViewabilityPCT(view)
                }

                ViewabilityUtilsModule.Type.WINDOW_FOCUS_LISTENER -> {
                    // Losing focus stops overlap polling and regaining it restarts it, then a
                    // fresh report is produced for the current mode.
                    playerState?.hasFocus = viewabilityDO.hasFocus
                    if (playerState?.hasFocus == false) {
                        disableOverlappingViewDetection()
                    } else {
                        enableOverlappingViewDetection()
                    }
                    if (isInRecyclerView) {
                        sendRecyclerViewViewabilityReport()
                    } else {
                        getViewabilityPCT(view)
                    }
                }

                ViewabilityUtilsModule.Type.SCROLL_LISTENER -> {
                    // Only the start of a scroll triggers a recompute. The stop is just recorded,
                    // which lets the overlap loop resume, since that loop polls only while both
                    // scrolling flags are false.
                    playerState?.isScrolling = viewabilityDO.isScrolling
                    if (playerState?.isScrolling == true) {
                        isPlayerVisible = true
                        getViewabilityPCT(view)
                    }
                }

                ViewabilityUtilsModule.Type.RECYCLERVIEW_SCROLL_LISTENER -> {
                    playerState?.isRecyclerViewScrolling = viewabilityDO.isScrolling

                    if (viewabilityDO.isScrolling) {
                        // During a RecyclerView scroll the player is treated as inside and not
                        // overlapped, and nothing is reported until scrolling stops.
                        playerState?.verticalPos = "inside"
                        playerState?.isOverlapped = false
                    } else {
                        // With no known adapter index, nothing is reported.
                        playerState?.indexInRecyclerView?.let {
                            playerState?.recyclerViewScrollDirection = viewabilityDO.recyclerViewScrollDirection
                            // Check if the view is above or below the current visible items
                            if (it > -1) {

                                // Example: at index 12 with visible range 3..8, 12 > 8 gives
                                // "above"; at index 1 it gives "below"; at index 5 it gives
                                // "inside". The return statements below leave updateUtilsData
                                // entirely.
                                if (viewabilityDO.recyclerViewFirstVisibleIndex > -1 && viewabilityDO.recyclerViewLastVisibleIndex > -1) {
                                    val state = when {
                                        it > viewabilityDO.recyclerViewLastVisibleIndex -> "above"
                                        it < viewabilityDO.recyclerViewFirstVisibleIndex -> "below"
                                        else -> "inside"
                                    }
                                    // Nothing to report while the position is unchanged
                                    if (state == playerState?.verticalPos) return
                                    playerState?.isInView = 1
                                    playerState?.isOverlapped = false
                                    playerState?.verticalPos = state
                                } else {
                                    // An unknown visible range (-1) means no report.
                                    return
                                }
                            }
                            // Also reached for an index of -1 or lower, which skips the position
                            // check and reports directly.
                            sendRecyclerViewViewabilityReport()
                        }
                    }
                }
                ViewabilityUtilsModule.Type.VISIBILITY_CHANGE_LISTENER -> {
                    // The overlap check follows WebView visibility, but a hidden WebView stops
                    // polling only in scroll-view mode.
                    if (webView.isShown) {
                        enableOverlappingViewDetection()
                    } else if (!isInRecyclerView) {
                        disableOverlappingViewDetection()
                    }
                    // Reports only when isInView actually changes, so repeated visibility
                    // callbacks with the same value produce nothing.
                    if (viewabilityDO.isInView == playerState?.isInView) return
                    playerState?.isInView = viewabilityDO.isInView
                    playerState?.webViewVisibilityState = viewabilityDO.webViewVisibilityState
                    if (isInRecyclerView) {
                        sendRecyclerViewViewabilityReport()
                    } else {
                        getViewabilityPCT(view)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Returns false for a null list, and also when playerState is null after destruct; otherwise
     * it stores the list in a copy of playerState and returns true.
     */
    fun addFriendlyViews(list: HashSet<Int>?): Boolean {
        list ?: return false

        this.playerState = playerState?.copy(friendlyViewsList = list)

        return (playerState?.friendlyViewsList != null)
    }

    /**
     * Cancels without clearing the reference; the next getViewabilityPCT call replaces the job.
     */
    fun cancelViewabilityPCTJob() {
        viewabilityPCTJob?.cancel()
    }

    /**
     * Coroutines stop first so they do not run against unregistered listeners; playerState is
     * cleared after unregistering.
     */
    override fun destruct() {
        LoggerUtils.primisLog("Destructing: $this")

        disableViewabilityPCTJob()
        disableOverlappingViewDetection()
        friendlyViewIdsList?.clear()
        friendlyViewIdsList = null

        if (isInRecyclerView) {
            recyclerView?.get()?.let {
                viewabilityUtilsModule.getAdapter().unregisterUtils(it, ViewabilityUtilsModule.Type.RECYCLERVIEW_SCROLL_LISTENER)
            }
        } else {
            viewabilityUtilsModule.getAdapter().unregisterUtils(view, ViewabilityUtilsModule.Type.SCROLL_LISTENER)
            viewabilityUtilsModule.getAdapter().unregisterUtils(view, ViewabilityUtilsModule.Type.ATTACH_LISTENER)
            viewabilityUtilsModule.getAdapter().unregisterUtils(webView, ViewabilityUtilsModule.Type.VISIBILITY_CHANGE_LISTENER)
        }

        viewabilityUtilsModule.getAdapter().unregisterUtils(view, ViewabilityUtilsModule.Type.WINDOW_FOCUS_LISTENER)

        // From here on, safe-call updates do nothing and getViewabilityPCT produces no report.
        playerState = null
        // Drops any report still waiting in its 600 ms delay.
        reportTimer.cancel()

        LoggerUtils.primisLog("Destructed: $this")
    }

    /**
     * Does nothing if polling is already running. Otherwise it starts a coroutine in its own
     * scope, waits one interval before the first check, then loops until cancelled. Each pass is
     * skipped while either scrolling flag is not false, or when playerState is null.
     */
    fun enableOverlappingViewDetection() {
        if (overlappingViewDetectionJob?.isActive == true) return

        LoggerUtils.primisLog("Viewability - enableOverlappingViewDetection()")
        LoggerUtils.primisLog("playerState is: $playerState")

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            if (throwable is CancellationException) {
                LoggerUtils.primisLog("overlappingViewDetectionJob was cancelled and is not active: ${throwable.message}")
            } else {
                LoggerUtils.primisLog("Error in overlappingDetection: ${throwable.message}")
            }
        }

        // SupervisorJob in a fresh scope ties this job to no other, so only
        // overlappingViewDetectionJob.cancel() stops it.
        overlappingViewDetectionJob = CoroutineScope(Dispatchers.Default + SupervisorJob()).launch(exceptionHandler) {
            if (isActive) {
                LoggerUtils.primisLog("overlap task: coroutine is active")
                delay(getDelayInMillis().toLong())
            } else {
                return@launch
            }

            while (true) {
                if (playerState?.isRecyclerViewScrolling == false && playerState?.isScrolling == false) {
                    if (isInRecyclerView) {
                        // In RecyclerView mode, swipe changes are reported only on a transition: a
                        // swipe sends the event state with isInView 0, and an unswipe sends the
                        // current state with isInView 1.
                        recyclerView?.get()?.let { recyclerView ->
                            val playerStateEvent = viewabilityStateModule.getAdapter().getState(
                                type = ViewabilityStateModule.Type.OVERLAPPING_DETECTION,
                                view = recyclerView,
                                viewabilityDO = playerState
                            )

                            playerStateEvent?.let { playerStateEvent ->
                                isPlayerVisible = !playerStateEvent.isOverlapped

                                val currentState = playerState
                                if (currentState != null && currentState.isSwiped != playerStateEvent.isSwiped) {
                                    if (playerStateEvent.isSwiped) {
                                        playerState?.isInView = 0
                                        sendViewabilityResult(playerStateEvent)
                                    } else {
                                        playerState?.isInView = 1
                                        sendViewabilityResult(currentState)
                                    }
                                    playerState?.isSwiped = playerStateEvent.isSwiped
                                }
                            }
                        }
                    } else {
                        // In scroll-view mode, only the overlap flag is taken from the WebView
                        // check.
                        val playerStateEvent = viewabilityStateModule.getAdapter().getState(
                            type = ViewabilityStateModule.Type.OVERLAPPING_DETECTION,
                            view = webView,
                            viewabilityDO = playerState
                        )
                        playerStateEvent?.let {
                            isPlayerVisible = !it.isOverlapped
                        }
                    }

                    // Sends only when overlap changes. Example: isPlayerVisible false while
                    // ps.isOverlapped is false sets isOverlapped to true and sends ps.
                    playerState?.let { ps ->
                        if (ps.isOverlapped != !isPlayerVisible) {
                            ps.isOverlapped = !isPlayerVisible
                            sendViewabilityResult(ps)
                        }
                    }
                }

                // delay also throws CancellationException when the job is cancelled, so the loop
                // ends either here or at the break.
                if (isActive) {
                    LoggerUtils.primisLog("overlap task: coroutine is active")
                    delay(getDelayInMillis().toLong())
                } else {
                    break // coroutine is cancelled
                }
            }
        }
    }

    /**
     * Public entry point that restarts the debounced percentage computation.
     */
    fun enableViewabilityPCTJob() {
        getViewabilityPCT(view)
    }

    /**
     * Builds a RECYCLERVIEW state from the WebView and playerState, carrying over
     * attachedToRecyclerView, then copies the result into playerState and sends it immediately
     * without the timer.
     */
    fun sendRecyclerViewViewabilityReport() {
        val state = viewabilityStateModule.getAdapter().getState(
            type = ViewabilityStateModule.Type.RECYCLERVIEW,
            view = webView,
            viewabilityDO = this.playerState
        )?.apply {
            this.attachedToRecyclerView = this@Viewability.playerState?.attachedToRecyclerView == true
        }

        // The first-time flag is cleared as soon as the view is attached, so "above" is forced
        // below only while the view is not yet attached.
        if (this.playerState?.isFirstTimeInRecyclerView == true && this.playerState?.attachedToRecyclerView == true) {
            this.playerState?.isFirstTimeInRecyclerView = false
        }

        state?.let { nnState ->
            if (!(playerState?.hasFocus ?: true)) {
                nnState.isInView = 0
            }

            if (playerState?.isFirstTimeInRecyclerView == true) {
                nnState.verticalPos = "above"
                playerState?.verticalPos = "above"
            }

            // playerState is updated field by field rather than replaced, so flags not listed
            // here, such as isFloating, keep their values.
            playerState?.let { ps ->
                ps.isInView = nnState.isInView
                ps.verticalPos = nnState.verticalPos
                ps.verticalPCT = nnState.verticalPCT
                ps.horizontalPos = nnState.horizontalPos
                ps.horizontalPCT = nnState.horizontalPCT
                ps.totalPCT = nnState.totalPCT
                ps.attached = nnState.attached

                sendViewabilityResult(nnState)
            }
        }
    }

    /**
     * Read by sendRecyclerViewViewabilityReport, both for the report and for clearing the
     * first-time flag.
     */
    fun setIsAttachedToRecyclerView(bool: Boolean) {
        playerState?.attachedToRecyclerView = bool
    }

    /**
     * In scroll-view mode, nothing is recomputed while the overlap job considers the player
     * overlapped.
     */
    fun updateStatus() {
        if (isInRecyclerView) {
            sendRecyclerViewViewabilityReport()
        } else {
            if (isPlayerVisible) getViewabilityPCT(view)
        }
    }
}
