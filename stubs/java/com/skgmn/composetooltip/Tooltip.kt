/*
 * Stand-in for the composetooltip library (the app imports it as com.skgmn.composetooltip; the served
 * artifact uses another package): a plain tooltip bubble in a popup next to the anchor it is placed
 * in, shown and hidden with the given transitions. The bubble has no pointer.
 */
package com.skgmn.composetooltip

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt

/** The side of the anchor the tooltip sits on. */
sealed class AnchorEdge {
    object Bottom : AnchorEdge()
}

/** A point along an edge, as a fraction of its length from the start (0) to the end (1). */
class EdgePosition(val percent: Float = 0.5f)

class TooltipStyle(val color: Color, val cornerRadius: Dp)

@Composable
fun rememberTooltipStyle(color: Color, cornerRadius: Dp): TooltipStyle =
    remember(color, cornerRadius) { TooltipStyle(color, cornerRadius) }

/**
 * Shows content in a bubble below the anchor (the layout this is placed in) while visible. The
 * point anchorPosition of the anchor's bottom edge meets the point tipPosition of the bubble's top
 * edge. A touch outside the bubble or Back calls onDismissRequest.
 */
@Composable
fun Tooltip(
    anchorEdge: AnchorEdge,
    tooltipStyle: TooltipStyle,
    visible: Boolean,
    enterTransition: EnterTransition,
    exitTransition: ExitTransition,
    modifier: Modifier = Modifier,
    tipPosition: EdgePosition = remember { EdgePosition() },
    anchorPosition: EdgePosition = remember { EdgePosition() },
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit,
) {
    val state = remember { MutableTransitionState(false) }
    state.targetState = visible
    if (!state.currentState && !state.targetState) return

    val positionProvider = remember(anchorEdge, tipPosition, anchorPosition) {
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize,
            ): IntOffset {
                val x = anchorBounds.left + anchorBounds.width * anchorPosition.percent -
                    popupContentSize.width * tipPosition.percent
                return IntOffset(x.roundToInt(), anchorBounds.bottom)
            }
        }
    }
    Popup(popupPositionProvider = positionProvider, onDismissRequest = onDismissRequest) {
        AnimatedVisibility(visibleState = state, enter = enterTransition, exit = exitTransition) {
            Row(
                modifier = modifier
                    .background(tooltipStyle.color, RoundedCornerShape(tooltipStyle.cornerRadius))
                    .padding(8.dp),
                content = content,
            )
        }
    }
}
