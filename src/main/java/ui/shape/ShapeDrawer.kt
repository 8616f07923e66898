/*
 * A shared contract for indicator shape painters: fill a given rectangle, or draw a sized, colored
 * shape centered at a point.
 */
package ui.shape

import android.graphics.Canvas
import android.graphics.RectF
import indicator.ShapeSize

internal interface ShapeDrawer {
    fun draw(canvas: Canvas, rect: RectF)

    fun drawAt(
        canvas: Canvas,
        x: Float,
        y: Float,
        itemSize: ShapeSize,
        color: Int,
        strokeWidth: Float,
        strokeColor: Int
    )
}
