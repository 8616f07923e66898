/*
 * Turns numeric changes into localized text marked as a change and picks a color by sign,
 * delegating text to the localizer and colors to the resolver.
 */
package app.cyrivik.mapping

import localization.Localizer
import colors.PriceChangeColorResolver

internal class PriceFormatter(
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val localizer: Localizer,
) {

    fun formatPrice(
        value: Double,
    ): String {
        return localizer.formatValue(
            value = value,
            showChange = true,
        )
    }

    fun getChangeColor(value: Double): Int =
        when {
            value > 0 -> priceResourcesProvider.upBackgroundColor
            value < 0 -> priceResourcesProvider.downBackgroundColor
            else -> priceResourcesProvider.defaultColor
        }

    fun formatPercent(value: Double): String {
        // The input is a fraction: 0.025 is scaled to 2.5, formatted, and then a percent sign is
        // appended.
        return "${localizer.formatValue(value = value * 100, showChange = true)}%"
    }
}
