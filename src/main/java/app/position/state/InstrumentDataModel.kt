package app.position.state

import androidx.annotation.ColorInt

/**
 * Holds display values for an instrument; valueColor is a resolved colour int, and market is
 * nullable.
 */
data class InstrumentDataModel(
    val name: String,
    val exchange: String,
    val last: String,
    val value: String,
    @ColorInt val valueColor: Int,
    val decimalPrecision: Int,
    val market: MarketData?
)
