/*
 * Draws one vertical line along the right side of a drawable area, with a stroke width turned from
 * dp into pixels on each draw.
 */
package app.barchart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class RightEdgeRenderer(
        private val axisLineThickness: Dp = 1.dp,
        private val lineColor: Color = Color.LightGray
) {

    private val linePaint: Paint = Paint().apply {
        isAntiAlias = true
        color = lineColor
        style = PaintingStyle.Stroke
    }

    fun drawEdge(drawScope: DrawScope, canvas: Canvas, drawableArea: Rect) {
        val strokeWidthPx = with(drawScope) { axisLineThickness.toPx() }
        // Moving left by half the stroke keeps the whole line inside the area, e.g. right 300 with
        // a 2px stroke gives x 299, covering 298 to 300.
        val x = drawableArea.right - (strokeWidthPx / 2f)
        val start = Offset(x, drawableArea.top)
        val end = Offset(x, drawableArea.bottom)

        // Set on every call because the pixel width depends on the current DrawScope density.
        linePaint.strokeWidth = strokeWidthPx
        canvas.drawLine(start, end, linePaint)
    }
}
