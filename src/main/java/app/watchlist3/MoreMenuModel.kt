/*
 * Value pairing a watchlist id with whether it is the default.
 */
package app.watchlist3

data class MoreMenuModel(
    val watchlistId: Long,
    val isDefaultWatchlist: Boolean
)
