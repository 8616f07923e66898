/*
 * Declares a suspending call that creates a named watchlist from a list of instrument ids and
 * returns a Result holding a Long.
 */
package watchlist8

import app.monitoring.Result

interface WatchlistDataSource {
    suspend fun createWatchlist(watchlistName: String, instrumentsIds: List<Long>): Result<Long>
}
