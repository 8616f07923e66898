package app.watchlist8

import app.monitoring.Result

/**
 * Defines the contract for checking if instruments belong to a watchlist.
 */
interface WatchlistMembership {
    /**
     * Fetches the membership status of a list of instruments.
     * @param instrumentIds The list of instrument IDs to check.
     * @param watchlistId The watchlist to check against, or null.
     * @return A map where keys are instrument IDs and values are their membership status (true if in watchlist).
     */
    suspend fun fetchMembershipStatus(
        instrumentIds: List<Long>,
        watchlistId: Long? = null
    ): Result<Map<Long, Boolean>>
}
