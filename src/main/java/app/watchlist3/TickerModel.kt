/*
 * Ticker entry for one instrument, with change as text and its color as an int.
 */
package app.watchlist3

data class TickerModel(
    val change: String,
    val changeColor: Int,
    val symbol: String,
    val instrumentId: Long
)
