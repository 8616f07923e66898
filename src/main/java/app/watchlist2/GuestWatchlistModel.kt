/*
 * Pairs a guest watchlist name with its quotes as Long values.
 */
package app.watchlist2

data class GuestWatchlistModel(
    val name: String,
    val quotes: List<Long>
)
