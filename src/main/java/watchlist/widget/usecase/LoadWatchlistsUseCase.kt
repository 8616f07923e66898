/*
 * Fetches all portfolios and maps them to settings items for the given widget, and returns a
 * repository failure with its error.
 */
package watchlist.widget.usecase

import app.monitoring.Result
import app.widget.model.WatchlistWidgetSettingsItem
import com.quaterex.investing.feature.widget.watchlist.data.request.PortfolioRequest
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import watchlist.widget.WatchlistWidgetRepository
import watchlist12.WatchlistWidgetMapper

class LoadWatchlistsUseCase(
    private val repository: WatchlistWidgetRepository,
    private val mapper: WatchlistWidgetMapper,
    private val moshi: Moshi
) {
    /**
     * widgetId is passed only to the mapper and is not part of the query.
     */
    suspend fun execute(widgetId: Int): Result<List<WatchlistWidgetSettingsItem>> {
        return when (val result = repository.getPortfolios(buildPortfoliosQuery())) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(mapper.mapPortfolios(result.value, widgetId))
        }
    }

    /**
     * Moshi needs a parameterized List<PortfolioRequest> type built with Types to serialize a
     * generic list. The one-element list is sent as a JSON array under the "data" key.
     */
    private fun buildPortfoliosQuery() = hashMapOf(
        "data" to moshi.adapter<List<PortfolioRequest>>(
            Types.newParameterizedType(List::class.java, PortfolioRequest::class.java)
        ).toJson(
            listOf(PortfolioRequest(
                "get_all_portfolios_new",
                false,
                false,
                true
            ))
        )
    )
}
