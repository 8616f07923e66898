/*
 * Watchlist id, name, instrument ids and preformatted instrument count text.
 */
package app.watchlist2

data class WatchlistModel(
    val watchlistId: Long,
    val watchlistName: String,
    val instrumentIds: List<Long>,
    val instrumentsNumberText: String
)
