/*
 * Fetches the guest watchlist and reports, for each requested instrument id, whether that id is in
 * it.
 */
package app.watchlist.usecase

import app.monitoring.Result
import app.watchlist.data.WatchlistRepository

class IsInstrumentsInGuestUserWatchlistUseCase(
    private val watchlistRepository: WatchlistRepository
) {
    private fun buildGuestParams(): Map<String, String> {
        return mapOf(
            "action" to "get_guest_portfolio"
        )
    }

    suspend fun execute(instrumentIds: List<Long>): Result<Map<Long, Boolean>> {
        return when (val result = watchlistRepository.getGuestWatchlist(buildGuestParams())) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> {
                val watchlist = result.value
                // A null pair list counts as empty, so every id maps to false. Duplicate ids
                // collapse into one map key.
                Result.Success(instrumentIds.associateWith { id -> watchlist.pairIds.orEmpty().contains(id) })
            }
        }
    }
}
