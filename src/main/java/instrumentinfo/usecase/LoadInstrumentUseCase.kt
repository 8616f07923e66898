package instrumentinfo.usecase

import app.fairvalue.state.InstrumentModel
import app.monitoring.Result
import earnings.strip.InstrumentRepository
import instrument.share.InstrumentMapper

/**
 * No mapping runs on a failed load; whatever the mapper returns, success or failure, is returned
 * unchanged.
 */
class LoadInstrumentUseCase(
    private val repository: InstrumentRepository,
    private val mapper: InstrumentMapper
) {
    // A failure is passed on as is; the mapper builds the result of a successful load.
    suspend fun load(instrumentId: Long): Result<InstrumentModel> =
        when (val result = repository.getInstrument(instrumentId)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> mapper.map(result.value)
        }
}
