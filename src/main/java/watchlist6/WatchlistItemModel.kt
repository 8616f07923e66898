/*
 * One watchlist row with its id and title; isSelected defaults to false, so a row starts
 * unselected unless set.
 */
package watchlist6

internal data class WatchlistItemModel(
    val isSelected: Boolean = false,
    val watchlistId: Long,
    val title: String,
)
