package app.barchart

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Renders individual bars with a rounded top cap and a dashed guide line.
 *
 * @property barLineThickness height of the cap drawn on the bar's top edge.
 * @property lineThickness stroke width of the dashed guide line drawn at each bar's top.
 */
class BarPainter(
    private val barLineThickness: Dp = 2.dp,
    private val lineThickness: Dp = 0.5.dp
) {
    /**
     * Both paints are shared by every bar, so drawBar sets color and stroke width on each call
     * before drawing.
     */
    private val barPaint: Paint = Paint().apply {
        isAntiAlias = true
    }
    private val linePaint: Paint = Paint().apply {
        isAntiAlias = true
        strokeCap = StrokeCap.Butt
        // Dash and gap lengths are raw pixels, 10 on and 10 off, so they are not scaled by screen
        // density.
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
    }

    /**
     * Draws one bar with a translucent fill, a cap with rounded top corners on its top edge
     * and a dashed line from the left of [drawableArea] to the bar's top.
     */
    fun drawBar(
        drawScope: DrawScope,
        canvas: Canvas,
        barArea: Rect,
        bar: BarChartComposeItem,
        drawableArea: Rect
    ) {
        // The body is filled at 30% alpha, while the cap below uses the bar's full color.
        barPaint.color = bar.color.copy(alpha = 0.3f)
        canvas.drawRect(barArea, barPaint)

        // The cap is a strip barLineThickness tall along the bar's top. With the 2 dp default, its
        // corner radius is 4 dp.
        val barLine = barArea.copy(bottom = barArea.top + with(drawScope) { barLineThickness.toPx() })
        val cornerRadius = CornerRadius(with(drawScope) { barLineThickness.toPx() } * 2f)
        val path = Path().apply {
            addRoundRect(RoundRect(rect = barLine, topLeft = cornerRadius, topRight = cornerRadius))
        }
        drawScope.drawPath(path, bar.color)

        // Dashed guide line at the bar's top
        val p1 = Offset(drawableArea.left, barArea.top)
        // The guide line runs at the bar's top, from the left edge of drawableArea to the bar's
        // left side.
        val p2 = Offset(barArea.left, barArea.top)
        linePaint.color = bar.color
        linePaint.strokeWidth = with(drawScope) { lineThickness.toPx() }
        canvas.drawLine(p1, p2, linePaint)
    }
}
