/*
 * Fetches a portfolio's instrument data by sending a Gson-serialized WatchlistRequest as the
 * single "data" parameter, then maps a successful response to InstrumentModel items with
 * InstrumentQuoteMapper; a failure passes its error through.
 */
package app.watchlist.update

import app.monitoring.Result
import app.watchlist.news.WatchlistRepository
import app.watchlist3.InstrumentModel
import com.google.gson.Gson
import market.InstrumentQuoteMapper
import watchlist.request.WatchlistRequest

class LoadWatchlistDataUseCase(
    private val watchlistRepository: WatchlistRepository,
    private val mapper: InstrumentQuoteMapper,
    private val gson: Gson
) {
    suspend fun execute(portfolioId: Long, sortBy: String?): Result<List<InstrumentModel>> =
        when (val result = watchlistRepository.getWatchlistData(
            buildDataParams(portfolioId, sortBy ?: "NONE")
        )) {
            is Result.Success -> Result.Success(mapper.mapQuotes(result.value))
            is Result.Failure -> Result.Failure(result.error)
        }

    private fun buildDataParams(portfolioId: Long, sort: String): Map<String, String> {
        // Every call leaves sums out and asks for pair attributes.
        val data = WatchlistRequest(
            action = "get_portfolio_instrument_data",
            bringSums = false,
            includePairAttr = true,
            portfolioId = portfolioId,
            sort = sort
        )
        return mapOf("data" to gson.toJson(data))
    }
}
