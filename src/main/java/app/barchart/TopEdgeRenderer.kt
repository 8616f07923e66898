/*
 * Draws one horizontal line across the top of a drawable area. getEdgeOffset reports the vertical
 * space that line needs, computed from the same dp thickness.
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

internal class TopEdgeRenderer(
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
        // Moving down by half the stroke keeps the line inside the area, e.g. top 0 with a 2px
        // stroke gives y 1, covering 0 to 2.
        val y = drawableArea.top + (strokeWidthPx / 2f)
        val start = Offset(drawableArea.left, y)
        val end = Offset(drawableArea.right, y)
        linePaint.strokeWidth = strokeWidthPx

        canvas.drawLine(start, end, linePaint)
    }

    /**
     * Returns 1.5 times the stroke width, e.g. 1dp at density 3 is 3px, giving 4.5px, so the space
     * exceeds the line's own width.
     */
    fun getEdgeOffset(drawScope: DrawScope): Float {
        val strokeWidthPx = with(drawScope) { axisLineThickness.toPx() }
        return strokeWidthPx * 1.5f
    }
}
