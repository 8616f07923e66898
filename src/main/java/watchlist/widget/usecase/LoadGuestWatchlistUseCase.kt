/*
 * Loads the guest watchlist in two requests: it fetches the guest portfolio's pair IDs, joins them
 * into one string, then requests instrument data for those IDs and maps the result to widget
 * models. A failure from either request is returned as Failure with its error, and the mapper is
 * not called.
 */
package watchlist.widget.usecase

import app.monitoring.Result
import app.widget.model.InstrumentWidgetModel
import com.quaterex.investing.feature.widget.watchlist.data.response.GuestInstrumentsResponse
import watchlist.widget.WatchlistWidgetRepository
import watchlist12.WatchlistWidgetMapper

class LoadGuestWatchlistUseCase(
    private val repository: WatchlistWidgetRepository,
    private val mapper: WatchlistWidgetMapper
) {
    suspend fun execute(): Result<List<InstrumentWidgetModel>> {
        val portfolioResult = repository.getGuestWatchlist(buildGuestPortfolioQuery())
        // With pair IDs 1, 2 and 3, the joined string is "1,2,3".
        val instrumentsIds = when (portfolioResult) {
            is Result.Failure -> return Result.Failure(portfolioResult.error)
            is Result.Success -> portfolioResult.value.pairIds?.joinToString(",") ?: ""
        }
        // Null or empty pairIds give an empty string, so an empty list is returned without the
        // second request.
        if (instrumentsIds.isEmpty()) return Result.Success(emptyList())
        val instrumentsResult = repository.getGuestWatchlistInstruments(buildInstrumentsQuery(instrumentsIds))
        return when (instrumentsResult) {
            is Result.Failure -> Result.Failure(instrumentsResult.error)
            is Result.Success -> Result.Success(mapper.mapGuestInstruments(instrumentsResult.value))
        }
    }

    private fun buildGuestPortfolioQuery() = mapOf(
        "action" to "get_guest_portfolio"
    )

    private fun buildInstrumentsQuery(instrumentsIds: String) = mapOf(
        "screen_ID" to "22",
        "include_pair_attr" to "true",
        "additionalTimeframes" to "false",
        "pairs_IDs" to instrumentsIds
    )
}
