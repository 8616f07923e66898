/*
 * Fetches instrument data from the provider, turns a successful response into an InstrumentModel
 * with the mapper, and passes any failure's error through.
 */
package torladex.usecase

import app.finance.health.InstrumentModel
import app.bellalia.ScoreSummaryMapper
import app.monitoring.Result
import instrument.provider.InstrumentDataProvider

class LoadInstrumentUseCase(
    private val instrumentResponseMapper: ScoreSummaryMapper,
    private val instrumentDataProvider: InstrumentDataProvider,
) {
    suspend fun load(instrumentId: Long): Result<InstrumentModel> =
        when (val result = instrumentDataProvider.getInstrumentData(instrumentId)) {
            is Result.Success -> Result.Success(instrumentResponseMapper.map(result.value))
            is Result.Failure -> Result.Failure(result.error)
        }
}
