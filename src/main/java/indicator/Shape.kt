/*
 * Describes how an indicator item is painted: a fill color, an optional stroke, and a size that
 * matches its shape variant.
 */
package indicator

import android.graphics.Color

sealed class Shape {
    abstract val color: Int
    open val strokeWidth: Float = 0F
    open val strokeColor: Int = Color.TRANSPARENT
    abstract val itemSize: ShapeSize

    data class RoundedRect(
        override val color: Int,
        override val itemSize: ShapeSize.RoundedRect,
        override val strokeWidth: Float,
        override val strokeColor: Int
    ) : Shape()

    /**
     * Circle keeps the default stroke of zero width and a transparent color.
     */
    data class Circle(override val color: Int, override val itemSize: ShapeSize.Circle) : Shape()
}
