/*
 * Draws circular indicator shapes on a canvas. It either fills a given rectangle with the active
 * shape's color or puts a circle of a given radius at a point.
 */
package ui.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import indicator.Style as IndicatorStyle
import indicator.ShapeSize
import indicator.ShapeSize.Circle as CircleSize

internal class CircleDrawer(private val params: IndicatorStyle) : ShapeDrawer {
    private val paint = Paint()
    private val bounds = RectF()

    override fun draw(canvas: Canvas, rect: RectF) {
        paint.color = params.activeShape.color
        // The radius is half the width, so in a rectangle taller than it is wide the circle misses
        // the top and bottom.
        canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2, paint)
    }

    override fun drawAt(
        canvas: Canvas,
        x: Float,
        y: Float,
        itemSize: ShapeSize,
        color: Int,
        strokeWidth: Float,
        strokeColor: Int
    ) {
        // Throws ClassCastException for any size other than a Circle size.
        val circleSize = itemSize as CircleSize
        paint.color = color

        bounds.left = x - circleSize.radius
        bounds.top = y - circleSize.radius
        bounds.right = x + circleSize.radius
        bounds.bottom = y + circleSize.radius
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), circleSize.radius, paint)
    }

}
