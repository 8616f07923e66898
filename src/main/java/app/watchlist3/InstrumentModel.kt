/*
 * Immutable quote row for one instrument, carrying prices and changes as preformatted strings with
 * colors as ints.
 */
package app.watchlist3

/**
 * blinkColor is the only nullable field; premarket values sit beside the regular ones.
 */
data class InstrumentModel(
    val instrumentId: Long,
    val instrumentName: String,
    val lastValue: String,
    val change: String,
    val changeColor: Int,
    val date: String,
    val isExchangeOpen: Boolean,
    val isCFD: Boolean,
    val hasPremarketData: Boolean,
    val isPreMarket: Boolean,
    val preMarketPrice: String,
    val preMarketChange: String,
    val preMarketChangeColor: Int,
    val isStock: Boolean,
    val symbol: String,
    val blinkColor: Int?,
    val decimalPrecision: Int
)
