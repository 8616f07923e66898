/*
 * Sends a guest watchlist update. It builds a flat parameter map holding a fixed action, the pair
 * list and the portfolio name, and passes that map to the repository. The repository's result is
 * then mapped to Result<Unit>, keeping only the failure's error.
 */
package app.watchlist.update

import app.monitoring.Result
import app.watchlist.news.WatchlistRepository

class UpdateGuestWatchlistUseCase(
    private val watchlistRepository: WatchlistRepository
) {

    suspend fun execute(
        portfolioName: String,
        pairIds: String
    ): Result<Unit> {
        val params = buildRequestParams(portfolioName, pairIds)
        return when (val result = watchlistRepository.setGuestWatchlist(params)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(Unit)
        }
    }

    private fun buildRequestParams(portfolioName: String, pairIds: String): Map<String, String> {
        return mapOf(
            "action" to "set_guest_portfolio",
            "pairList" to pairIds,
            "portfolio_name" to portfolioName
        )
    }
}
