/*
 * Answers which of the given instrument ids are in the current user's watchlist, choosing the
 * signed-in or guest use case from userState on every call; the result maps each id to a Boolean.
 */
package app.watchlist.usecase

import app.monitoring.Result
import user.UserState
import app.watchlist8.WatchlistMembership

internal class IsInstrumentsInUserWatchlistRouter(
    private val isInstrumentsInGuestUserWatchlistUseCase: IsInstrumentsInGuestUserWatchlistUseCase,
    private val isInstrumentsInSignInUserWatchlistUseCase: IsInstrumentsInSignedInUserWatchlistUseCase,
    private val userState: UserState,
) : WatchlistMembership {
    override suspend fun fetchMembershipStatus(
        instrumentIds: List<Long>,
        watchlistId: Long?,
    ): Result<Map<Long, Boolean>> {
        return when (userState.isLoggedIn()) {
            true -> isInstrumentsInSignInUserWatchlistUseCase.execute(
                instrumentIds = instrumentIds,
                watchlistId = watchlistId
            )

            // The guest use case takes no watchlistId, so any value passed in is not used on this
            // path.
            false -> isInstrumentsInGuestUserWatchlistUseCase.execute(
                instrumentIds = instrumentIds
            )
        }
    }
}
