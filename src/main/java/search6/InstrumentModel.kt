/*
 * Immutable data for one instrument row, including whether it is in the watchlist.
 */
package search6

data class InstrumentModel(
    val id: Long,
    val flag: Int,
    val name: String,
    val longName: String,
    val info: String,
    val isInWatchlist: Boolean,
)
