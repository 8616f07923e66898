/*
 * Draws a small badge: a thin gradient ring with a gradient bar across its middle, with a "?" in
 * the centre. QuestionIcon prepares the theme text colour, a text measurer and a brush whose
 * colour order follows the layout direction, then hands them to drawQuestionGlyph, which does all
 * drawing in pixels. The circle's size comes from the canvas height, while the bar spans its full
 * width.
 */
package app.indicator

import androidx.compose.foundation.Canvas
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.center
import androidx.compose.ui.unit.dp
import app.ui.compose3.AppTypography
import app.theme.resolveTheme
import kotlinx.collections.immutable.ImmutableList

@Composable
fun QuestionIcon(
    modifier: Modifier,
    colors: ImmutableList<Color>,
) {
    val strokeWidth = 3.dp
    val innerCircleSize = 1.dp
    val textMargin = 4.dp
    val textMeasurer = rememberTextMeasurer()
    val textColor = resolveTheme(MaterialTheme.colors).textColor.primary
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    // Keyed on colors and isRtl, so the brush is rebuilt only when either changes; in
    // right-to-left layouts the stops are reversed, so the first colour sits at the starting edge.
    val gradient = remember(colors, isRtl) {
        val stops = if (isRtl) colors.reversed() else colors
        Brush.horizontalGradient(stops)
    }

    // Sizes are passed as plain dp numbers and turned into pixels inside the draw scope with its
    // own density.
    Canvas(modifier = modifier) {
        drawQuestionGlyph(
            strokeWidthDp = strokeWidth.value,
            innerCircleSizeDp = innerCircleSize.value,
            textMarginDp = textMargin.value,
            gradientStop = gradient,
            textColor = textColor,
            textMeasurer = textMeasurer,
        )
    }
}

/**
 * Clips out the disk, then draws the ring and bar around it, then the "?" unclipped in the middle.
 */
private fun DrawScope.drawQuestionGlyph(
    strokeWidthDp: Float,
    innerCircleSizeDp: Float,
    textMarginDp: Float,
    gradientStop: Brush,
    textColor: Color,
    textMeasurer: TextMeasurer,
) {
    val strokeWidthPx = strokeWidthDp.dp.toPx()
    val innerCircleSizePx = innerCircleSizeDp.dp.toPx()
    val textMarginPx = textMarginDp.dp.toPx()
    val circlePath = Path()
    // Radius is half the height minus the ring width; for a 20px-high canvas and a 2px ring, the
    // circle has radius 8 about the centre.
    circlePath.addOval(Rect(center, size.height / 2 - innerCircleSizePx))

    // Everything inside the circle is cut away, leaving room for the "?"
    clipPath(circlePath, clipOp = ClipOp.Difference) {
        // The stroke is centred on the clip edge, so its inner half is cut away; with radius 8 and
        // width 2, only the band from 8 to 9 shows.
        drawCircle(
            brush = gradientStop,
            radius = size.height / 2 - innerCircleSizePx,
            style = Stroke(width = innerCircleSizePx),
        )
        // The bar runs the full width centred on the middle line; its part inside the circle is
        // clipped, leaving two stubs on either side of the ring.
        drawRoundRect(
            brush = gradientStop,
            topLeft = Offset(0f, center.y - strokeWidthPx / 2),
            size = Size(size.width, strokeWidthPx),
            cornerRadius = CornerRadius(textMarginPx, textMarginPx),
        )
    }

    // Measured on every draw pass, in the theme's primary text colour.
    val textResult = textMeasurer.measure(
        text = "?",
        style = AppTypography.C10Med.textStyle.copy(color = textColor),
    )
    // Subtracting half the measured text size from the canvas centre centres the glyph on both
    // axes.
    drawText(
        textLayoutResult = textResult,
        topLeft = Offset(
            center.x - textResult.size.center.x,
            center.y - textResult.size.center.y,
        ),
    )
}
