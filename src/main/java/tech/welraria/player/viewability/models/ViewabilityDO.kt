/*
 * Describes a player's viewability as a mutable snapshot and offers named states that each build a
 * preset snapshot. Callers either fill a ViewabilityDO from their own measurements or read
 * ViewabilityDOEnum.value. Every read of value constructs a new object, so changing one returned
 * snapshot never alters a later read.
 */
package tech.welraria.player.viewability.models

import android.view.View
import java.util.HashSet

import tech.welraria.player.utils.LoggerUtils

/**
 * The eight leading parameters have no defaults and must be passed. The presets use isInView as 0
 * or 1, the percentages as 0.0 or 1.0, and the positions as "inside", "below", "above" or empty.
 * Only constructor properties take part in the generated equals, hashCode, copy and toString.
 */
data class ViewabilityDO(
    var isInView: Int,
    var verticalPCT: Double,
    var horizontalPCT: Double,
    var totalPCT: Double,
    var verticalPos: String,
    var horizontalPos: String,
    var attached: Boolean,
    var isOverlapped: Boolean,
    val friendlyViewsList: HashSet<Int>? = null,
    var isFloating: Boolean = false,
    var hasFocus: Boolean = false,
    var isScrolling: Boolean = false,
    var isRecyclerViewScrolling: Boolean = false,
    var attachedToRecyclerView: Boolean = false,
    var isSwiped: Boolean = false,
    var isInWebView: Boolean = false,
    var indexInRecyclerView: Int = -1,
    var recyclerViewScrollDirection: RecyclerViewScrollDirection = RecyclerViewScrollDirection.DOWN,
    var webViewVisibilityState: Int = View.GONE) {

    /**
     * Because these three are declared in the body, equality ignores them and copy() starts them
     * again at true and -1 instead of carrying them over.
     */
    var isFirstTimeInRecyclerView = true
    var recyclerViewFirstVisibleIndex = -1
    var recyclerViewLastVisibleIndex = -1

    /**
     * Defaults to DOWN unless a caller passes or sets recyclerViewScrollDirection.
     */
    enum class RecyclerViewScrollDirection {
        UP,
        DOWN,
    }

    /**
     * True only when both flags are true. No preset sets hasFocus, so this is false on every
     * snapshot from ViewabilityDOEnum.value until a caller sets it.
     */
    val attachedAndFocused: Boolean
        get() = attached && hasFocus

    enum class ViewabilityDOEnum {
        EMPTY,
        GO_FLOW,
        GO_FLOW_BELOW,
        GO_FLOW_ABOVE,
        GO_UN_FLOW,
        PLAYER_OVERLAPPED,
        FLOATING_PLAYER_OVERLAPPED,
        FLOATING_PLAYER_OVERLAPPED_ABOVE,
        FLOATING_PLAYER_OVERLAPPED_BELOW,
        PLAYER_IN_BACKGROUND,
        PLAYER_IN_INITIAL_STATE,
        PLAYER_SCROLLED_OUT,
        PLAYER_SWIPED_OUT,
        FLOATING_PLAYER_SWIPED_OUT,
        PLAYER_SCROLLED_OUT_IN_RECYCLERVIEW,
        PLAYER_INVISIBLE,
        PLAYER_FLOATING_INVISIBLE,
        ;

        fun getName(): String = name

        // Preset viewability snapshot for this state; null when the state has none
        val value: ViewabilityDO?
            get() {
                // Logs on every read, even for the state that returns null; only EMPTY reads are
                // silent.
                if (this != EMPTY) LoggerUtils.primisLog("Viewability state is: $name")
                // PLAYER_IN_INITIAL_STATE is the only constant not listed below, so it alone
                // reaches the else branch.
                return when (this) {
                    EMPTY -> ViewabilityDO(
                        0,
                        0.0,
                        0.0,
                        0.0,
                        "",
                        "",
                        false,
                        false
                    )

                    GO_UN_FLOW -> ViewabilityDO(
                        1,
                        1.0,
                        1.0,
                        1.0,
                        "inside",
                        "inside",
                        false,
                        false
                    )

                    // These three states yield equal snapshots, so a consumer cannot tell them
                    // apart from the snapshot alone.
                    GO_FLOW, GO_FLOW_BELOW, PLAYER_SCROLLED_OUT -> ViewabilityDO(
                        1,
                        0.0,
                        0.0,
                        0.0,
                        "below",
                        "inside",
                        true,
                        false
                    )

                    GO_FLOW_ABOVE -> ViewabilityDO(
                        1,
                        0.0,
                        0.0,
                        0.0,
                        "above",
                        "inside",
                        true,
                        false
                    )

                    FLOATING_PLAYER_OVERLAPPED, FLOATING_PLAYER_OVERLAPPED_BELOW -> ViewabilityDO(
                        1,
                        0.0,
                        0.0,
                        0.0,
                        "below",
                        "inside",
                        true,
                        true
                    )

                    // Unlike the BELOW variant, this reports percentages of 1.0 with the vertical
                    // position "above".
                    FLOATING_PLAYER_OVERLAPPED_ABOVE -> ViewabilityDO(
                        1,
                        1.0,
                        1.0,
                        1.0,
                        "above",
                        "inside",
                        true,
                        true
                    )

                    PLAYER_IN_BACKGROUND, PLAYER_SCROLLED_OUT_IN_RECYCLERVIEW -> ViewabilityDO(
                        0,
                        0.0,
                        0.0,
                        0.0,
                        "inside",
                        "inside",
                        true,
                        false
                    )

                    // Reports isInView 0 while the percentages stay at 1.0 and both positions are
                    // "inside". PLAYER_IN_BACKGROUND instead has 0.0 percentages.
                    PLAYER_INVISIBLE -> ViewabilityDO(
                        0, 1.0, 1.0,
                        1.0, "inside", "inside", true, false
                    )

                    PLAYER_FLOATING_INVISIBLE -> ViewabilityDO(
                        0, 0.0, 0.0,
                        0.0, "below", "inside", true, false
                    )

                    PLAYER_OVERLAPPED -> ViewabilityDO(
                        1,
                        1.0,
                        1.0,
                        1.0,
                        "inside",
                        "inside",
                        true,
                        true
                    )

                    // isSwiped is not among the positional arguments, so it is set after
                    // construction. Only the two swiped-out states end up with it true.
                    PLAYER_SWIPED_OUT -> ViewabilityDO(
                        0,
                        0.0,
                        0.0,
                        0.0,
                        "inside",
                        "inside",
                        true,
                        false,
                    ).also { it.isSwiped = true }

                    FLOATING_PLAYER_SWIPED_OUT -> ViewabilityDO(
                        0,
                        0.0,
                        0.0,
                        0.0,
                        "below",
                        "inside",
                        true,
                        false,
                    ).also { it.isSwiped = true }

                    else -> null
                }
            }
    }
}
