/*
 * Display data for one trending instrument. Prices, changes and change colour are kept as
 * ready-made strings, so no arithmetic is done on them here.
 */
package app.trending.watchlist

data class TrendingSymbolModel(
    val instrumentId: Long,
    val instrumentName: String,
    val instrumentPrice: String,
    val instrumentSymbol: String,
    val exchangeName: String,
    val isExchangeOpen: Boolean,
    val lastTimestamp: Long,
    val percentChangeValue: String,
    val percentChange: String,
    val changeValue: String,
    val change: String,
    val changeColor: String,
)
