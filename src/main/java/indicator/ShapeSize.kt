/*
 * Gives each item shape a width and height, derived from its own dimensions.
 */
package indicator

sealed class ShapeSize {
    abstract val width: Float
    abstract val height: Float

    data class RoundedRect(val itemWidth: Float, val itemHeight: Float, val cornerRadius: Float) : ShapeSize() {
        override val width: Float = itemWidth
        override val height: Float = itemHeight
    }

    data class Circle(val radius: Float) : ShapeSize() {
        /**
         * A circle's bounding box is its diameter, so radius 4 gives width and height 8.
         */
        override val width: Float = radius * 2
        override val height: Float = radius * 2
    }
}
