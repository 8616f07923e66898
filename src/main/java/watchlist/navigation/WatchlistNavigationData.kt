/*
 * Serializable navigation payload naming a watchlist by id and name, with an optional action.
 */
package watchlist.navigation

import java.io.Serializable

data class WatchlistNavigationData(
    val watchlistName: String,
    val watchlistId: Long,
    val action: String? = null
): Serializable
