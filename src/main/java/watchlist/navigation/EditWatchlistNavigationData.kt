/*
 * Serializable carrier of a watchlist's id, name and instruments string for navigation.
 */
package watchlist.navigation

import java.io.Serializable

data class EditWatchlistNavigationData(
    val watchlistId: Long,
    val watchlistName: String,
    val instruments: String
): Serializable
