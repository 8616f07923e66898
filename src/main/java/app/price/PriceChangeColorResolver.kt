/*
 * Picks a background color for a price change from the sign of its parsed value: up for positive,
 * down for negative, default otherwise.
 */
package app.price

import app.numbers.NumberParser
import colors.PriceChangeColorResolver as PriceResourcesProvider

class PriceChangeColorResolver(
        private val contractsChangeValueConverterUseCase: NumberParser,
        private val priceResourcesProvider: PriceResourcesProvider,
) {

    fun resolveChangeColor(value: String?): Int {
        val changeValue = contractsChangeValueConverterUseCase.parseNumberSafely(value)
        // A parsed value of exactly 0.0 gets the default color. NaN does too, because both
        // comparisons are false.
        return when {
            changeValue > 0.0 ->
                priceResourcesProvider.getUpBackgroundColor()
            changeValue < 0.0 ->
                priceResourcesProvider.getDownBackgroundColor()
            else -> priceResourcesProvider.getDefaultColor()
        }
    }
}
