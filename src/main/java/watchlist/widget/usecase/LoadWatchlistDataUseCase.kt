/*
 * Loads instrument data for one portfolio. It reads the sort setting, encodes a WatchlistRequest
 * as JSON under the single "data" query key, and sends it through the repository. A successful
 * response is mapped to widget models, and a failure is returned with its error.
 */
package watchlist.widget.usecase

import app.monitoring.Result
import app.widget.model.InstrumentWidgetModel
import com.quaterex.investing.feature.widget.watchlist.data.request.WatchlistRequest
import com.quaterex.investing.feature.widget.watchlist.data.response.WatchlistScreenData
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import app.sort.SortSettingsRepository
import watchlist.widget.WatchlistWidgetRepository
import watchlist12.WatchlistWidgetMapper

class LoadWatchlistDataUseCase(
    private val repository: WatchlistWidgetRepository,
    private val mapper: WatchlistWidgetMapper,
    private val sortSettingsRepository: SortSettingsRepository,
    private val moshi: Moshi
) {
    suspend fun execute(portfolioId: Long): Result<List<InstrumentWidgetModel>> {
        // The sort value is read on every call, so a changed setting takes effect on the next
        // load.
        val query = buildPortfolioQuery(portfolioId, sortSettingsRepository.get())
        return when (val result = repository.getWatchlistData(query)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(mapper.mapScreenData(result.value))
        }
    }

    /**
     * The reified moshi.adapter<T>() extension needs the experimental stdlib opt-in. The JSON
     * string, not an object, becomes the query value.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun buildPortfolioQuery(portfolioId: Long, sort: String) = mapOf(
        "data" to moshi.adapter<WatchlistRequest>().toJson(
            WatchlistRequest(
                "get_portfolio_instrument_data",
                false,
                true,
                portfolioId,
                sort
            )
        )
    )
}
