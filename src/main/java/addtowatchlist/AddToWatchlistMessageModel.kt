/*
 * Pairs a message with optional watchlist navigation data, null by default.
 */
package addtowatchlist

data class AddToWatchlistMessageModel(
    val message : String,
    val watchlistNavigationData: AddToWatchlistNavigationData? = null
)
