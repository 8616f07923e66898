/*
 * Creates a new watchlist through the repository and returns the response mapped to a list of
 * watchlist models. The request is a single form field, "data", holding a JSON-serialized create
 * request whose name comes from a string resource. A failure passes through with its error
 * unchanged.
 */
package app.watchlist.usecase

import app.monitoring.Result
import app.watchlist.WatchlistMapper
import app.watchlist.data.WatchlistRepository
import app.watchlist2.WatchlistModel
import common.experiments.StringResourceProvider
import com.google.gson.Gson
import com.quaterex.investing.feature.addportfolio.data.request.CreatePortfolioRequest

class CreateNewWatchlistUseCase(
    private val watchlistRepository: WatchlistRepository,
    private val metaDataHelper: StringResourceProvider,
    private val mapper: WatchlistMapper,
    private val gson: Gson
) {
    private fun buildRequestParams(): Map<String, String> {
        val requestData = CreatePortfolioRequest(
            action = "create_portfolio_new",
            portfolioType = "watchlist",
            portfolioName = metaDataHelper.getStringByKey("default_watchlist")
        )

        // The whole request travels as JSON text under one key, not as separate form fields.
        return mapOf("data" to gson.toJson(requestData))
    }

    suspend fun execute(): Result<List<WatchlistModel>> {
        return when (val result = watchlistRepository.createNewWatchlist(buildRequestParams())) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(mapper.toWatchlistModels(result.value))
        }
    }
}
