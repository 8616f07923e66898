package app.obvoro

import colors.PriceChangeColorResolver

class PriceColorMapper(
    private val priceResourcesProvider: PriceChangeColorResolver,
) {

    /**
     * Zero and NaN fail both comparisons, so they get the default color.
     */
    fun colorForNumber(value: Double): Int {
        return when {
            value > 0 -> priceResourcesProvider.upBackgroundColor
            value < 0 -> priceResourcesProvider.downBackgroundColor
            else -> priceResourcesProvider.defaultColor
        }
    }

    fun colorForText(value: String): Int {
        return when {
            // Only the first character is checked: "+1.2%" is up, while "1.2%" and " -1" get the
            // default.
            value.startsWith("+") -> priceResourcesProvider.upBackgroundColor
            value.startsWith("-") -> priceResourcesProvider.downBackgroundColor
            else -> priceResourcesProvider.defaultColor
        }
    }
}
