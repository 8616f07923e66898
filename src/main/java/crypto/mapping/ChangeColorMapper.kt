/*
 * Turns a price trend direction, or a signed change-percent string, into a color int from the
 * injected resolver. The text and background lookups share the neutral color for NONE, and the
 * percent lookup uses only background colors.
 */
package crypto.mapping

import androidx.annotation.ColorInt
import app.calretia.TrendDirection
import colors.PriceChangeColorResolver

class ChangeColorMapper(private val priceResourcesProvider: PriceChangeColorResolver) {

    @ColorInt
    fun getTextColor(changeDir: TrendDirection) = when (changeDir) {
        TrendDirection.UP -> priceResourcesProvider.getUpColorTint()
        TrendDirection.DOWN -> priceResourcesProvider.getDownColorTint()
        TrendDirection.NONE -> priceResourcesProvider.getDefaultColor()
    }

    @ColorInt
    fun getBackgroundColor(changeDir: TrendDirection) = when (changeDir) {
        TrendDirection.UP -> priceResourcesProvider.getUpBackgroundColor()
        TrendDirection.DOWN -> priceResourcesProvider.getDownBackgroundColor()
        TrendDirection.NONE -> priceResourcesProvider.getDefaultColor()
    }

    @ColorInt
    fun getColorForChangePercent(changePercent: String?): Int {
        // Minus is checked before plus, so "-1.5%" gives the down background, "+2.1%" the up
        // background, and "0.00%" or null the neutral color.
        return when {
            changePercent?.contains("-") == true -> getBackgroundColor(TrendDirection.DOWN)
            changePercent?.contains("+") == true -> getBackgroundColor(TrendDirection.UP)
            else -> getBackgroundColor(TrendDirection.NONE)
        }
    }
}
