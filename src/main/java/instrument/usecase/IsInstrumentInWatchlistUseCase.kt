/*
 * Asks the watchlist membership source about a single instrument and reduces the answer to a
 * boolean.
 */
package instrument.usecase

import app.monitoring.Result
import app.watchlist8.WatchlistMembership

class IsInstrumentInWatchlistUseCase(
    private val isInstrumentsInUserWatchlistUseCase: WatchlistMembership,
) {
    suspend fun execute(instrumentId: Long): Boolean {
        // A failed lookup and an id missing from the returned map both count as not in the
        // watchlist.
        return when (val result = isInstrumentsInUserWatchlistUseCase.fetchMembershipStatus(listOf(instrumentId))) {
            is Result.Failure -> false
            is Result.Success ->
                result.value.getOrDefault(
                    instrumentId,
                    false,
                )
        }
    }
}
