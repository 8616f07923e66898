/*
 * Lays out a row with a fixed leading part followed by a horizontally scrollable part driven by a
 * caller-supplied ScrollState. Because the state comes from outside, several rows can share one
 * scroll position. A 16dp gradient shadow covers the start edge of the scrollable part. Its
 * opacity is derived from the current scroll offset, and its stops are mirrored for right-to-left
 * layouts. The overscroll effect is switched off for the scrolling area.
 */
package app.financials.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.theme.theme
import kotlin.math.min

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PinnedScrollColumn(
    scrollState: ScrollState,
    pinnedContent: @Composable () -> Unit,
    scrollableContent: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(end = 8.dp),
    ) {
        // The pinned content is placed outside the horizontalScroll modifier, so it stays in place
        // while the cells after it move.
        pinnedContent()
        // No overscroll effect on the scrolling part
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // IntrinsicSize.Min sizes this box to the scrollable row's height, which gives the
            // shadow's fillMaxHeight a bounded height to match.
            Box(
                modifier =
                    Modifier
                        .height(IntrinsicSize.Min),
            ) {
                Row(
                    modifier =
                        Modifier
                            .horizontalScroll(scrollState),
                ) {
                    scrollableContent()
                }

                // derivedStateOf recomputes the alpha only when scrollState.value changes, and
                // readers are notified only when the result changes. Once the offset passes 20 px
                // the alpha stays at 0.3, so further scrolling causes no shadow updates.
                val shadowAlpha by remember { derivedStateOf { scrollShadowAlpha(scrollState.value) } }
                val colorGradient =
                    createGradientStops(
                        isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl,
                        alpha = shadowAlpha,
                    )

                // Shadow at the start edge that fades in while the content is scrolled
                Box(
                    modifier =
                        Modifier
                            .align(Alignment.CenterStart)
                            .fillMaxHeight()
                            .width(16.dp)
                            .background(
                                brush =
                                    Brush.horizontalGradient(
                                        colorStops = *colorGradient,
                                    ),
                            ),
                )
            }
        }
    }
}

/**
 * Opacity ramps linearly from 0 at offset 0 up to a cap of 0.3. For example, a 10 px offset gives
 * 10/20 × 0.3 = 0.15, and 40 px gives min(2, 1) × 0.3 = 0.3.
 */
private fun scrollShadowAlpha(scrollValue: Int): Float {
    val maxDelta = 20
    return min(scrollValue.toFloat() / maxDelta, 1.0f) * 0.3f
}

/**
 * The tinted background colour sits at the gradient's start and fades to transparent by 80% of the
 * width. For RTL the stop order is reversed, so the tint lands on the right, which is the start
 * edge that align(CenterStart) uses there.
 */
@Composable
private fun createGradientStops(
    isRtl: Boolean,
    alpha: Float,
): Array<Pair<Float, Color>> {
    val stops =
        if (isRtl) {
            arrayOf(
                0f to Color.Transparent,
                0.8f to MaterialTheme.colors.theme.backgroundColor.main.copy(alpha = alpha),
            )
        } else {
            arrayOf(
                0f to MaterialTheme.colors.theme.backgroundColor.main.copy(alpha = alpha),
                0.8f to Color.Transparent,
            )
        }
    return stops
}
