/*
 * Maps provider-supplied flags for a RecyclerView-hosted player onto one of the fixed
 * ViewabilityDOEnum reports. requestViewabiltyState copies the provider data into fields, then
 * getRecyclerViewViewabilityReport reads only those fields, so a call with null data repeats the
 * decision made from the last non-null data. The decision checks swiping first, then visibility,
 * then attachment, then position or scroll direction.
 */
package tech.welraria.player.viewability.state.services

import android.view.View

import tech.welraria.player.utils.LoggerUtils
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.state.interfaces.ViewabilityStateInterface

class RecyclerViewStateService : ViewabilityStateInterface {

    /**
     * These defaults hold until the first non-null provider data; if none is ever supplied the
     * report falls through to GO_FLOW_ABOVE.
     */
    private var attachedToRecyclerView = false
    private var isFloating = false
    private var isSwiped = false
    private var isPlayerVisible = true
    /**
     * Set only from provider data; until then the flow branch falls back to the above result.
     */
    private lateinit var verticalPos: String
    private var testedView: View? = null
    private lateinit var scrollingDirection: ViewabilityDO.RecyclerViewScrollDirection
    private var webViewVisibilityState = View.GONE

    override fun requestViewabiltyState(view: View, vdo: ViewabilityDO?): ViewabilityDO? {
        vdo?.let {
            attachedToRecyclerView = it.attachedToRecyclerView
            // Either overlap or swipe counts as not visible, although a swipe is already matched
            // earlier in the report.
            isPlayerVisible = it.isOverlapped.not() && it.isSwiped.not()
            isFloating = it.isFloating
            isSwiped = it.isSwiped
            verticalPos = it.verticalPos
            scrollingDirection = it.recyclerViewScrollDirection
            webViewVisibilityState = it.webViewVisibilityState
            testedView = view
        }
        return getRecyclerViewViewabilityReport()
    }

    private fun getRecyclerViewViewabilityReport(): ViewabilityDO? {
        LoggerUtils.primisLog("sending RecyclerView viewability report")
        return when {
            isSwiped && isFloating -> ViewabilityDO.ViewabilityDOEnum.FLOATING_PLAYER_SWIPED_OUT.value
            isSwiped && !isFloating -> ViewabilityDO.ViewabilityDOEnum.PLAYER_SWIPED_OUT.value
            isPlayerVisible -> when {
                // Example: detached, not overlapped, verticalPos "inside" and scroll DOWN give
                // GO_FLOW_BELOW; an explicit "above" or "below" takes priority over scroll
                // direction.
                attachedToRecyclerView.not() -> when {
                    ::verticalPos.isInitialized && verticalPos == "above" -> ViewabilityDO.ViewabilityDOEnum.GO_FLOW_ABOVE.value
                    ::verticalPos.isInitialized && verticalPos == "below" -> ViewabilityDO.ViewabilityDOEnum.GO_FLOW_BELOW.value
                    ::scrollingDirection.isInitialized && scrollingDirection == ViewabilityDO.RecyclerViewScrollDirection.DOWN -> ViewabilityDO.ViewabilityDOEnum.GO_FLOW_BELOW.value
                    else -> ViewabilityDO.ViewabilityDOEnum.GO_FLOW_ABOVE.value
                }
                else -> ViewabilityDO.ViewabilityDOEnum.GO_UN_FLOW.value
            }
            else -> when {
                // Hidden and detached: a docked player reports GO_FLOW, a floating one reports
                // FLOATING_PLAYER_OVERLAPPED.
                attachedToRecyclerView.not() -> when {
                    isFloating.not() -> ViewabilityDO.ViewabilityDOEnum.GO_FLOW.value
                    else -> ViewabilityDO.ViewabilityDOEnum.FLOATING_PLAYER_OVERLAPPED.value
                }
                else -> ViewabilityDO.ViewabilityDOEnum.PLAYER_OVERLAPPED.value
            }
        }
    }
}
