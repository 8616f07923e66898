/*
 * One ticker row: ID, symbol, change text, color and watchlist flag.
 */
package app.watchlist6

data class WelleTecTickerModel(
    val instrumentId: Long,
    val symbol: String,
    val change: String,
    val color: Int,
    val inWatchlist: Boolean,
)
