/*
 * Reports, for each given instrument id, whether it is in the user's watchlist.
 */
package app.search.usecase3

import app.monitoring.Result
import app.watchlist8.WatchlistMembership

class LoadInstrumentsInWatchlistUseCase(
    private val isInstrumentsInUserWatchlistUseCase: WatchlistMembership
) {

    suspend fun load(instrumentIds: List<Long>): Map<Long, Boolean> {
        val result = isInstrumentsInUserWatchlistUseCase.fetchMembershipStatus(
            instrumentIds = instrumentIds
        )
        // Any non-success result becomes an empty map, so a failed lookup looks the same as one
        // with no entries.
        return (result as? Result.Success)?.value ?: emptyMap()
    }

}
