package instrument.topstrip.usecase

import app.instrument8.InstrumentData as InstrumentData2
import app.ralveto.InstrumentMapper
import app.monitoring.Result
import fairvalue.InstrumentModel
import instrument.provider.InstrumentDataProvider

/**
 * UseCase responsible for load instrument data.
 *
 * @property instrumentResponseMapper Mapper to convert instrument model into domain model
 * @property instrumentDataProvider Provider to get instrument data
 */
class LoadInstrumentUseCase(
    private val instrumentResponseMapper: InstrumentMapper,
    private val instrumentDataProvider: InstrumentDataProvider,
) {
    /**
     * A null from the mapper becomes a Failure, so a Success here always holds an instrument. The
     * provider's data may itself be null and is handed to the mapper as is.
     */
    private fun mapInstrument(result: Result.Success<InstrumentData2>): Result<InstrumentModel> =
        when (val instrument = instrumentResponseMapper.map(response = result.value)) {
            null -> Result.Failure(error = Exception("failed to map instrument"))
            else -> Result.Success(value = instrument)
        }

    /**
     * Call for getting all data required for instrument.
     *
     * @param instrumentId Id of instrument to load
     */
    suspend fun load(instrumentId: Long): Result<InstrumentModel> =
        when (val instrumentResponseResult = instrumentDataProvider.getInstrumentData(instrumentId, false)) {
            is Result.Failure -> Result.Failure(error = instrumentResponseResult.error)
            is Result.Success -> mapInstrument(result = instrumentResponseResult)
        }
}
