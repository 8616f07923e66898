/*
 * Draws a one-line title that is cut off with an ellipsis, inside a Box whose draw-behind pass
 * adds thin divider strokes in one theme-derived color. The caller's modifier goes to the inner
 * Text, not the Box, so any size or padding set through it shapes the text while the Box wraps
 * around it.
 */
package app.scroll.pinned

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme

/**
 * The default color reads the current MaterialTheme color scheme, so it is resolved during
 * composition.
 */
@Composable
internal fun Title(
    title: String,
    textStyle: TextStyle,
    showBackground: Boolean,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.resolveTheme()
        .backgroundColor
        .background,
    strokeWidth: Dp = 1.dp,
) {
    Box(
        modifier = Modifier
            .drawWithCache {
                // Draw-behind runs before the Box content, so the dividers sit underneath the
                // text. The 1.dp default becomes pixels through the current density.
                onDrawBehind {
                    // Divider along the right edge, only when showBackground is set.
                    if (showBackground) {
                        // The stroke is centered on x = size.width, so half its width lies outside
                        // the Box. At density 2 a 1.dp stroke is 2px, and 1px of it falls inside.
                        drawLine(
                            color = backgroundColor,
                            start = Offset(x = this.size.width, y = 0f),
                            end = Offset(x = this.size.width, y = this.size.height),
                            strokeWidth = strokeWidth.toPx(),
                        )
                    }
                    // Divider along the bottom edge, always drawn.
                    drawLine(
                        color = backgroundColor,
                        start = Offset(x = 0.0f, y = this.size.height),
                        end = Offset(x = this.size.width, y = this.size.height),
                        strokeWidth = strokeWidth.toPx(),
                    )
                }
            },
    ) {
        Text(
            text = title,
            modifier = modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )
    }
}
