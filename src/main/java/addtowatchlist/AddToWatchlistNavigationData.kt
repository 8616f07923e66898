/*
 * Identifies a watchlist by numeric id and name for navigation.
 */
package addtowatchlist

data class AddToWatchlistNavigationData(
    val watchlistId : Long,
    val watchlistName : String
)
