/*
 * Turns a change direction into a theme color and a change value into display text.
 */
package app.pricing.ui

import colors.PriceChangeColorResolver

class ChangeFormatter(private val priceResourcesProvider: PriceChangeColorResolver) {
    /**
     * Matching is exact and case-sensitive; null or any other string gets the neutral color.
     */
    fun getChangeColor(changeDirection: String?): Int {
        return when (changeDirection) {
            "down" -> priceResourcesProvider.getDownColor()
            "up" -> priceResourcesProvider.getUpColor()
            else -> priceResourcesProvider.getNeutralColor()
        }
    }

    fun formatChange(change: Float): String {
        // Only positive values get a plus, e.g. 1.5 gives "+1.5".
        return if (change > 0) "+$change" else change.toString()
    }
}
