package people.also.watch

import app.monitoring.Result
import app.data.model.WelleTecTicker
import app.edition2.LanguageSettings
import app.welletec.data.WelleTecRepository
import app.pricing.ui.QuoteItemMapper
import app.watchlist6.WelleTecTickerModel as WatchTickerItem
import app.watchlist8.WatchlistMembership

class LoadWelleTecDataUseCase(
    private val repository: WelleTecRepository,
    private val mapper: QuoteItemMapper,
    private val languageManager: LanguageSettings,
    private val isInstrumentsInUserWatchlistUseCase: WatchlistMembership
) {

    /**
     * Executes the use case to fetch people also watch data for the specified instrument.
     * @param instrumentId The ID of the instrument to fetch data for
     * @return Result containing list of WatchTickerItem or error
     */
    suspend fun execute(instrumentId: Long): Result<List<WatchTickerItem>> {

        // A failed load is passed on with the same error, and the membership lookup is skipped.
        return when (val tickers = repository.loadData(instrumentId, languageManager.getLangId())) {
            is Result.Failure -> Result.Failure(tickers.error)
            is Result.Success -> mapResults(tickers.value)
        }
    }

    /**
     * Pairs each loaded ticker with its watchlist membership before mapping them to list items.
     */
    private suspend fun mapResults(tickers: List<WelleTecTicker>): Result<List<WatchTickerItem>> {

        val instrumentIds = tickers.map { it.instrumentId }
        // Membership is fetched in one call for all tickers. If it fails, the whole result fails
        // and no items are returned.
        val statuses = isInstrumentsInUserWatchlistUseCase.fetchMembershipStatus(instrumentIds)

        return when (statuses) {
            is Result.Failure -> Result.Failure(statuses.error)
            is Result.Success -> Result.Success(mapper.mapToItems(tickers, statuses.value))
        }
    }
}
