/*
 * Holds an instrument's quote summary: text price, percent change, change color and watchlist
 * flag.
 */
package fairvalue4

data class InstrumentPreview(
    val id: Long,
    val price: String,
    val symbol: String,
    val lastTimestamp: Long,
    val percentChange: String,
    val changeColor: String,
    val isInWatchlist: Boolean
)
