/*
 * Loads market instruments for one instrument id through the repository. It maps a success through
 * InstrumentPriceMapper into an immutable list of InstrumentData, and a failure keeps its original
 * error.
 */
package markets5

import app.instruments.InstrumentData as InstrumentData2
import app.monitoring.Result
import instrument.markets.InstrumentMarketsRepository
import instrument.price.mapper.InstrumentPriceMapper
import kotlinx.collections.immutable.ImmutableList

class LoadInstrumentsUseCase(
    private val repository: InstrumentMarketsRepository,
    private val mapper: InstrumentPriceMapper
) {

    suspend fun load(instrumentId: Long): Result<ImmutableList<InstrumentData2>> {
        // With no else branch, this when compiles only because Failure and Success cover every
        // Result case.
        return when (val result = repository.getMarketInstruments(instrumentId)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(mapper.mapInstruments(result.value))
        }
    }
}
