/*
 * Loads the user's watchlists by sending one portfolios request through the repository and mapping
 * the raw reply into WatchlistModel items with WatchlistMapper.
 */
package app.watchlist.usecase

import app.monitoring.Result
import app.watchlist.WatchlistMapper
import app.watchlist.data.WatchlistRepository
import com.quaterex.investing.feature.widget.watchlist.data.request.PortfolioRequest as GetAllPortfoliosRequest
import app.watchlist2.WatchlistModel
import com.google.gson.Gson

class LoadWatchlistsDataUseCase(
    private val watchlistRepository: WatchlistRepository,
    private val mapper: WatchlistMapper,
    private val gson: Gson,
) {
    private fun buildPortfoliosRequest(): HashMap<String, String> {
        val portfolioRequests = listOf(
            GetAllPortfoliosRequest(
                action = "get_all_portfolios_new",
                bringSums = false,
                includePairAttr = false,
                includePairs = true
            )
        )
        // Gson turns the one-element list into a JSON array, which is sent as the value of the
        // single "data" field.
        return hashMapOf("data" to gson.toJson(portfolioRequests))
    }

    suspend fun execute(): Result<List<WatchlistModel>> {
        // A failure passes its error through unchanged; only a success reaches the mapper.
        return when (val result = watchlistRepository.createNewWatchlist(buildPortfoliosRequest())) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(mapper.toWatchlistModels(result.value))
        }
    }
}
