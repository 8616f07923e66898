/*
 * Draws rounded-rectangle indicator shapes, filling with one Paint and outlining with a second,
 * stroke-style Paint. draw applies the active shape's own corner and stroke settings to a given
 * rectangle. drawAt centers a rectangle of the given size on a point and takes its color and
 * stroke from the arguments. The paints and bounds are reused, so each call overwrites their
 * state.
 */
package ui.shape

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import indicator.Shape.RoundedRect as RoundedRectShape
import indicator.Style as IndicatorStyle
import indicator.ShapeSize
import indicator.ShapeSize.RoundedRect as RoundedRectSize
import kotlin.math.ceil

internal class RoundRectDrawer(private val params: IndicatorStyle) : ShapeDrawer {
    private val paint = Paint()
    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
    }
    private val bounds = RectF()

    override fun draw(canvas: Canvas, rect: RectF) {
        // The style's active shape must be a RoundedRect, or this cast throws.
        val shape = params.activeShape as RoundedRectShape
        val itemSize = shape.itemSize

        paint.color = params.activeShape.color
        canvas.drawRoundRect(
            rect, itemSize.cornerRadius, itemSize.cornerRadius, paint
        )

        if (shape.strokeColor != Color.TRANSPARENT && shape.strokeWidth != 0f) {
            strokePaint.color = shape.strokeColor
            strokePaint.strokeWidth = shape.strokeWidth
            canvas.drawRoundRect(
                rect, itemSize.cornerRadius, itemSize.cornerRadius, strokePaint
            )
        }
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

        val square = itemSize as RoundedRectSize
        paint.color = color

        // Each edge is rounded up: x 12.3 and width 10 give left ceil(7.3)=8 and right
        // ceil(17.3)=18.
        bounds.left = ceil(x - square.itemWidth / 2f)
        bounds.top = ceil(y - square.itemHeight / 2f)
        bounds.right = ceil(x + square.itemWidth / 2f)
        bounds.bottom = ceil(y + square.itemHeight / 2f)

        // Inset by half the stroke width so the border stays inside the bounds
        if (strokeWidth > 0f) {
            val stroke = strokeWidth / 2f
            bounds.left += stroke
            bounds.top += stroke
            bounds.right -= stroke
            bounds.bottom -= stroke
        }

        canvas.drawRoundRect(bounds, square.cornerRadius, square.cornerRadius, paint)

        if (strokeColor != Color.TRANSPARENT && strokeWidth != 0f) {
            strokePaint.color = strokeColor
            strokePaint.strokeWidth = strokeWidth
            canvas.drawRoundRect(bounds, square.cornerRadius, square.cornerRadius, strokePaint)
        }
    }
}
