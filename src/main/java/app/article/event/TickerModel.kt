/*
 * Immutable row data for one instrument: symbol, change text, color value and watchlist flag.
 */
package app.article.event

data class TickerModel(
    val instrumentId: Long,
    val symbol: String,
    val change: String,
    val color: Int,
    val isInWatchlist: Boolean,
)
