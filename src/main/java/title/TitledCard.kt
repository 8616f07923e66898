/*
 * Renders a 120 by 60 dp card holding up to three lines of ellipsized title text, with thin
 * gradient lines drawn behind it. The theme supplies the text colour and the gradient brush.
 * drawGradient takes that brush through drawWithCache and always draws the bottom line, adding a
 * right-edge line only when hasBottomBand is true.
 */
package title

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

/**
 * Fixed width shared by every card this file draws.
 */
private val cardWidth = 120.dp

@Composable
fun showTitledCard(
    title: String,
    isPrimaryText: Boolean = false,
    alignment: Alignment = Alignment.CenterStart,
    hasBottomBand: Boolean,
) {
    val textColor = if (isPrimaryText) {
        AppTheme.colors.resolveTheme().textColor.primary
    } else {
        AppTheme.colors.resolveTheme().textColor.secondary
    }

    val gradient = AppTheme.colors.resolveTheme().gradient.primary
    // Stroke width for both lines, converted to pixels at draw time by toPx.
    val gradientWidth = 1.dp

    // drawWithCache comes before padding, so the lines sit on the card's outer edges rather than
    // inside the 8 dp inset.
    Box(
        modifier = Modifier
            .width(cardWidth)
            .height(60.dp)
            .drawWithCache { drawGradient(gradient, gradientWidth, hasBottomBand) }
            .padding(horizontal = 8.dp),
        contentAlignment = alignment,
    ) {
        Text(
            title,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = AppTypography.B14Med.style
        )
    }
}

// Draws a line along the bottom edge and, optionally, one along the right edge.
private fun CacheDrawScope.drawGradient(
    gradient: Brush,
    gradientWidth: Dp,
    hasBottomBand: Boolean
) = onDrawBehind {
    drawLine(
        brush = gradient,
        start = Offset(0f, size.height),
        end = Offset(size.width, size.height),
        strokeWidth = gradientWidth.toPx()
    )
    if (hasBottomBand) {
        drawLine(
            brush = gradient,
            start = Offset(size.width, 0f),
            end = Offset(size.width, size.height),
            strokeWidth = gradientWidth.toPx()
        )
    }
}
