/*
 * Loads an instrument from the repository and maps it to a key statistics overview model, or
 * passes its error on.
 */
package keystatistics.usecase2

import app.keystatistics.mapper.KeyStatisticsOverviewMapper
import app.monitoring.Result
import keystats.data.InstrumentRepository
import keystatistics.model.KeyStatisticsDataModel

class GetBasicKeyStatisticsUseCase(
    private val repository: InstrumentRepository,
    private val mapper: KeyStatisticsOverviewMapper,
) {
    /**
     * The mapper runs only on success. A failure is rewrapped with the same error, so callers get
     * the model type whatever the outcome.
     */
    suspend fun execute(instrumentId: Long): Result<KeyStatisticsDataModel> = when (val dataResult = repository.getInstrument(instrumentId)) {
        is Result.Failure -> Result.Failure(dataResult.error)
        is Result.Success -> Result.Success(mapper.toOverviewModel(data = dataResult.value))
    }
}
