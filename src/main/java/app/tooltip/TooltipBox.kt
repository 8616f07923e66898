/*
 * Shows a popup tooltip beside an anchor composable and aims its tip at the anchor horizontally.
 * The anchor wrapper and the tooltip both write their layout coordinates into shared state through
 * onGloballyPositioned. A derived state turns those coordinates into a tip position through
 * calculatePosition. Until both have been laid out, calculatePosition returns a default
 * EdgePosition.
 */
package app.tooltip

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import app.theme.appPalettes
import com.github.skgmn.composetooltip.AnchorEdge
import com.github.skgmn.composetooltip.EdgePosition
import com.github.skgmn.composetooltip.Tooltip
import com.github.skgmn.composetooltip.rememberTooltipStyle

/**
 * Band for the anchor's start offset, as a fraction of screen width, in which the tip is simply
 * centred on the tooltip; e.g. an anchor starting at 450 px on a 1000 px screen gives 0.45, so the
 * tip is centred.
 */
private val anchorFractionRange: ClosedRange<Double> = 0.4..0.65

/**
 * Only expanded controls visibility; dismissal is reported through onDismissRequest and left to
 * the caller to act on. The popup is focusable, and a non-null tipPosition replaces the computed
 * position.
 */
@Composable
fun TooltipBox(
    expanded: Boolean,
    anchor: @Composable () -> Unit,
    tooltipContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.appPalettes.neutral.inverse,
    anchorEdge: AnchorEdge = remember { AnchorEdge.Top },
    onDismissRequest: () -> Unit = {},
    spacing: Dp = 4.dp,
    tipPosition: EdgePosition? = null,
    extraPadding: Dp = 0.dp,
) {
    Box {
        // Null until the first layout pass; the anchor wrapper's onGloballyPositioned writes it,
        // and the derived state below reads it.
        var anchorCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
        // The tooltip modifier's onGloballyPositioned writes this, and it keys the remember below,
        // so each new tooltip layout rebuilds the derived state.
        var tooltipCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
        with(LocalDensity.current) {
            // In right-to-left layouts, offsets are measured from the right screen edge instead of
            // the left.
            val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
            val screenWidth = LocalConfiguration.current.screenWidthDp.dp
            // Subtracted from the anchor offset so that the tip clears the tooltip's rounded
            // corner.
            val cornerRadiusPadding = 4.dp

            // An explicit tip position wins over the one computed from the layout
            val position by remember(tooltipCoordinates) {
                // Because anchorCoordinates is read inside derivedStateOf, the position also
                // updates when only the anchor moves.
                derivedStateOf {
                    tipPosition ?: calculatePosition(
                        tooltip = tooltipCoordinates,
                        anchor = anchorCoordinates,
                        isRtl = isRtl,
                        cornerRadiusPadding = cornerRadiusPadding.toPx(),
                        screenWidth = screenWidth.toPx(),
                        extraPadding = extraPadding.toPx(),
                    )
                }
            }

            // A wrapping Box measures the anchor without touching the anchor's own modifiers.
            Box(modifier = Modifier.onGloballyPositioned { anchorCoordinates = it }) {
                anchor()
            }

            // The caller's modifier is applied to the tooltip, not to the anchor.
            Tooltip(
                anchorEdge = anchorEdge,
                modifier = modifier.onGloballyPositioned { tooltipCoordinates = it },
                enterTransition = fadeIn(),
                exitTransition = fadeOut(),
                visible = expanded,
                tooltipStyle = rememberTooltipStyle(backgroundColor, 4.dp, 16.dp, 7.dp, PaddingValues(0.dp)),
                tipPosition = position,
                margin = spacing,
                onDismissRequest = onDismissRequest,
                properties = remember { PopupProperties(focusable = true) },
            ) {
                tooltipContent()
            }
        }
    }
}

// Horizontal fraction of the tooltip's width at which the tip points at the anchor
private fun calculatePosition(
    tooltip: LayoutCoordinates?,
    anchor: LayoutCoordinates?,
    isRtl: Boolean,
    cornerRadiusPadding: Float,
    screenWidth: Float,
    extraPadding: Float,
): EdgePosition {
    // Until both have been laid out there is nothing to measure, so the library's default position
    // is used.
    if (tooltip == null || anchor == null) return EdgePosition()
    val anchorX = anchor.positionInRoot().x
    val tooltipWidth = tooltip.size.width
    val anchorWidth = anchor.size.width
    // Start offset of the anchor as a fraction of screen width: from the left edge in LTR, or in
    // RTL from the right screen edge to the anchor's right edge.
    val anchorFraction = if (isRtl) (screenWidth - anchorX - anchorWidth) / screenWidth else anchorX / screenWidth
    // Worked example, LTR, 1000 px screen, 300 px tooltip, 10 px corner padding, no extra padding:
    // an anchor at x = 100 gives 0.1, which is outside the band, so fraction = (100 − 10) / 300 =
    // 0.3. An anchor at x = 500 gives 0.5, which is inside the band, so the tip is centred.
    val fraction = if (anchorFraction in anchorFractionRange) {
        0.5f
    } else if (isRtl) {
        (screenWidth - anchorX - anchorWidth - cornerRadiusPadding - extraPadding) / tooltipWidth
    } else {
        (anchorX - cornerRadiusPadding - extraPadding) / tooltipWidth
    }
    // Clamping keeps the tip away from the tooltip's very ends; e.g. an anchor at x = 0 gives a
    // negative fraction, which becomes 0.03.
    return EdgePosition(fraction.coerceIn(0.03f, 0.97f))
}
