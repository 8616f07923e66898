/*
 * Updates the instruments of a stored watchlist. The portfolio id and pair ids go into a request
 * object, which Gson serializes into a single data parameter, and the repository result is reduced
 * to Result<Unit>.
 */
package app.watchlist.update

import app.monitoring.Result
import app.watchlist.news.WatchlistRepository
import com.google.gson.Gson
import watchlist.request.UpdateWatchlistInstrumentsRequest

class UpdateWatchlistUseCase(
    private val watchlistRepository: WatchlistRepository,
    private val gson: Gson
) {

    suspend fun execute(
        portfolioId: Long,
        pairIds: String
    ): Result<Unit> {
        val params = buildRequestParams(portfolioId, pairIds)
        return when (val result = watchlistRepository.updateWatchlistInstruments(params)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(Unit)
        }
    }

    private fun buildRequestParams(portfolioId: Long, pairIds: String): Map<String, String> {
        // Sums and pair attributes are switched off in the request, and the portfolio id is sent
        // as a string.
        val request = UpdateWatchlistInstrumentsRequest(
            action = "update_portfolio_instruments",
            bringSums = false,
            includePairAttr = false,
            pairIds = pairIds,
            portfolioId = portfolioId.toString()
        )
        return mapOf(
            "data" to gson.toJson(request)
        )
    }
}
