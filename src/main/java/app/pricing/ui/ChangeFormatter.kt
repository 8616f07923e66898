package app.pricing.ui

import colors.PriceChangeColorResolver
import resources.ChangeColors

class ChangeFormatter(private val priceResourcesProvider: PriceChangeColorResolver) {
    fun getChangeColor(changeDirection: String?): Int {
        return when (changeDirection) {
            "down" -> priceResourcesProvider.downColor
            "up" -> priceResourcesProvider.upColor
            else -> ChangeColors.defaultColor
        }
    }

    /**
     * Positive values get an explicit plus sign, e.g. 1.5 becomes "+1.5"; zero and negatives print
     * unchanged.
     */
    fun formatChange(change: Float): String {
        return if (change > 0) "+$change" else change.toString()
    }
}
