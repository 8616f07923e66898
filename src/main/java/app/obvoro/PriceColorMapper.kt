/*
 * Picks a background or default color int from the sign of a price change, given either as a
 * number or as signed text, through PriceChangeColorResolver.
 */
package app.obvoro

import colors.PriceChangeColorResolver

class PriceColorMapper(
    private val priceResourcesProvider: PriceChangeColorResolver,
) {

    /**
     * Zero, and also NaN because it is neither above nor below zero, gets the default color.
     */
    fun colorForNumber(value: Double): Int {
        return when {
            value > 0 -> priceResourcesProvider.getUpBackgroundColor()
            value < 0 -> priceResourcesProvider.getDownBackgroundColor()
            else -> priceResourcesProvider.getDefaultColor()
        }
    }

    /**
     * Only the leading character counts: "+1.2%" gives the up color, while "1.2" or an empty
     * string gives the default.
     */
    fun colorForText(value: String): Int {
        return when {
            value.startsWith("+") -> priceResourcesProvider.getUpBackgroundColor()
            value.startsWith("-") -> priceResourcesProvider.getDownBackgroundColor()
            else -> priceResourcesProvider.getDefaultColor()
        }
    }
}
