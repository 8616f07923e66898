/*
 * Watchlist row with instrument ids, count text and a selection flag.
 */
package app.watchlist2

data class WatchlistCheckListModel(
    val watchlistId: Long,
    val watchlistName: String,
    val instrumentIds: List<Long>,
    val instrumentsNumberText: String,
    val isSelected: Boolean
)
