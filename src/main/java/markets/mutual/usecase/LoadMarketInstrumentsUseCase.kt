/*
 * Builds market screen data in two steps. It fetches the screen's instrument list, then fetches
 * data for those instrument ids, and hands both results to the mapper with the screen and country
 * ids.
 */
package markets.mutual.usecase

import markets.mapping.MarketScreenMapper
import app.markets2.MarketInstrumentsData
import instrument.provider.InstrumentDataProvider
import app.markets.repository2.MarketsRepository
import app.monitoring.Result

class LoadMarketInstrumentsUseCase(
    private val repository: MarketsRepository,
    private val mapper: MarketScreenMapper,
    private val instrumentDataProvider: InstrumentDataProvider,
) {
    /**
     * A null countryId, the default, is passed unchanged to both the repository and the mapper.
     */
    suspend fun loadMarketInstruments(screenId: Int, countryId: Int? = null): Result<MarketInstrumentsData> {
        val response = repository.getMarketInstruments(screenId, countryId)
        // A non-success result yields a generic exception, which drops the repository's own error.
        if (response !is Result.Success) {
            return Result.Failure(Exception("Failed to load market instruments"))
        }

        val instrumentIds = response.value.instrumentData.map { it.id }
        return when (val instruments = instrumentDataProvider.getInstrumentsData(instrumentIds)) {
            is Result.Failure -> Result.Failure(instruments.error)
            is Result.Success -> Result.Success(mapper.mapScreen(screenId, countryId, response.value, instruments.value))
        }
    }
}
