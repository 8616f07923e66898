/*
 * Chooses a price-change color either from the sign of a number or from an explicit direction. The
 * actual color values come from PriceChangeColorResolver.
 */
package holdings2

import colors.PriceChangeColorResolver

class PriceDirectionColorMapper(
    private val priceResourcesProvider: PriceChangeColorResolver,
) {
    enum class PriceDirection{ NONE, UP, DOWN}

    /**
     * Positive values map to UP and negative values to DOWN, so -0.5 gets the down background.
     * Zero, and NaN because both comparisons fail, fall through to NONE.
     */
    fun colorForValue(value: Double): Int? = colorForDirection(
        when {
            value > 0.0 -> PriceDirection.UP
            value < 0.0 -> PriceDirection.DOWN
            else -> PriceDirection.NONE
        }
    )

    fun colorForDirection(direction: PriceDirection?) : Int?{
        // Only a null direction gives null. NONE still returns the resolver's default color.
        if (direction == null) return null

        return when(direction){
            PriceDirection.UP -> priceResourcesProvider.getUpBackgroundColor()
            PriceDirection.DOWN -> priceResourcesProvider.getDownBackgroundColor()
            PriceDirection.NONE -> priceResourcesProvider.getDefaultColor()
        }

    }
}
