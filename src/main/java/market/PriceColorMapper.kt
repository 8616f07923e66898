/*
 * Maps price movement to color ints taken from PriceChangeColorResolver. colorForDirection returns
 * foreground tints and uses a fixed neutral token for NONE. Both the numeric and text helpers go
 * through backgroundForDirection, so they return background colors, and their NONE case uses the
 * resolver's default color.
 */
package market

import app.calretia.TrendDirection
import colors.PriceChangeColorResolver
import app.theme.ArrowColorTokens

class PriceColorMapper(private val priceResourcesProvider: PriceChangeColorResolver) {

    fun colorForDirection(changeDir: TrendDirection) = when (changeDir) {
        TrendDirection.UP -> priceResourcesProvider.getUpColorTint()
        TrendDirection.DOWN -> priceResourcesProvider.getDownColorTint()
        TrendDirection.NONE -> ArrowColorTokens.NEUTRAL
    }

    /**
     * These are background colors. NONE uses the resolver's default color, not
     * ArrowColorTokens.NEUTRAL.
     */
    fun backgroundForDirection(changeDir: TrendDirection) = when (changeDir) {
        TrendDirection.UP -> priceResourcesProvider.getUpBackgroundColor()
        TrendDirection.DOWN -> priceResourcesProvider.getDownBackgroundColor()
        TrendDirection.NONE -> priceResourcesProvider.getDefaultColor()
    }

    /**
     * A null value is treated as 0.0 and gets the default color. For example, -0.3 gives the down
     * background and 1.5 gives the up background.
     */
    fun colorForChangePercent(changePercent: Double?): Int {
        return when {
            (changePercent ?: 0.0) < 0.0 -> backgroundForDirection(TrendDirection.DOWN)
            (changePercent ?: 0.0) > 0.0 -> backgroundForDirection(TrendDirection.UP)
            else -> backgroundForDirection(TrendDirection.NONE)
        }
    }

    /**
     * "-" is checked before "+", so text containing both counts as DOWN. Unsigned text such as
     * "0.00" or "1.2" gets the default color.
     */
    fun colorForChangeText(changePercent: String?): Int {
        return when {
            changePercent?.contains("-") == true -> backgroundForDirection(TrendDirection.DOWN)
            changePercent?.contains("+") == true -> backgroundForDirection(TrendDirection.UP)
            else -> backgroundForDirection(TrendDirection.NONE)
        }
    }
}
