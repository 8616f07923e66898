/*
 * Deletes a portfolio by handing the repository one "data" parameter, a JSON string of a
 * DeleteWatchlistRequest built from the id, and returns the repository's Result unchanged.
 */
package app.watchlist.update

import app.monitoring.Result
import app.watchlist.news.WatchlistRepository
import com.google.gson.Gson
import watchlist.request.DeleteWatchlistRequest

class DeletePortfolioUseCase(
    private val watchlistRepository: WatchlistRepository,
    private val gson: Gson
) {
    suspend fun execute(portfolioId: Long): Result<Unit> {
        return watchlistRepository.deleteWatchlist(buildDeletePortfolioParams(portfolioId))
    }

    private fun buildDeletePortfolioParams(portfolioId: Long): Map<String, String> {
        val data = DeleteWatchlistRequest(
            "delete_portfolio",
            false,
            false,
            portfolioId
        )
        // The request travels as one serialized value, not as separate fields.
        return mapOf("data" to gson.toJson(data))
    }
}
