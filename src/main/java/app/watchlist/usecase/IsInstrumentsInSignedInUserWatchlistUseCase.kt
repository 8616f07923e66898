/*
 * Loads all portfolios with their pairs and reports, for each requested instrument id, whether any
 * watchlist-type portfolio holds it. The check can be limited to one watchlist id.
 */
package app.watchlist.usecase

import app.monitoring.Result
import app.watchlist.data.WatchlistRepository
import com.google.gson.Gson
import com.quaterex.investing.feature.widget.watchlist.data.request.PortfolioRequest as GetAllPortfoliosRequest

class IsInstrumentsInSignedInUserWatchlistUseCase(
    private val watchlistRepository: WatchlistRepository,
    private val gson: Gson
) {
    private fun buildRequestParams(): HashMap<String, String> {
        val requestData = listOf(
            GetAllPortfoliosRequest(
                action = "get_all_portfolios_new",
                bringSums = false,
                includePairAttr = false,
                includePairs = true
            )
        )
        // The request is a JSON array with one element, sent under "data". Pairs are included
        // because the membership check reads them.
        return hashMapOf("data" to gson.toJson(requestData))
    }

    suspend fun execute(instrumentIds: List<Long>, watchlistId: Long?): Result<Map<Long, Boolean>> {
        return when (val result = watchlistRepository.getPortfolios(buildRequestParams())) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> {
                val portfolios = result.value
                // A null watchlistId searches every watchlist. Pair ids are strings, so "12"
                // matches id 12 and an unparsable id never matches.
                Result.Success(instrumentIds.associateWith { id ->
                    portfolios.any { portfolio ->
                        portfolio.type == "watchlist" &&
                                (watchlistId == null || portfolio.id == watchlistId) &&
                                portfolio.pairsData.any { pair -> pair.instrumentId.toLongOrNull() == id }
                    }
                })
            }
        }
    }
}
