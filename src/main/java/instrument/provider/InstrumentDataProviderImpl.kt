/*
 * Turns the repository's batch lookup into mapped instrument data. A successful response goes
 * through the mapper, and a failure is passed on with its original error. The single-id method
 * reuses the batch call with a one-element list and keeps only the first mapped entry.
 */
package instrument.provider

import app.instrument.parsing.InstrumentInfoMapper
import app.instrument7.InstrumentDataRepository
import app.instrument8.InstrumentData as InstrumentData2
import app.monitoring.Result

class InstrumentDataProviderImpl(
    private val instrumentDataRepository: InstrumentDataRepository,
    private val instrumentDataMapper: InstrumentInfoMapper,
) : InstrumentDataProvider {

    override suspend fun getInstrumentsData(
        instrumentIds: List<Long>,
        shouldUseCache: Boolean,
    ): Result<List<InstrumentData2>> = if (instrumentIds.isEmpty()) {
        // An empty id list returns success at once, without calling the repository.
        Result.Success(emptyList())
    } else {
        when (val result = instrumentDataRepository.getInstrumentsData(instrumentIds, shouldUseCache)) {
            is Result.Success -> Result.Success(instrumentDataMapper.toQuotes(response = result.value))
            else -> Result.Failure((result as Result.Failure<*>).error)
        }
    }

    override suspend fun getInstrumentData(
        instrumentId: Long,
        shouldUseCache: Boolean,
    ): Result<InstrumentData2> =
        when (val result = instrumentDataRepository.getInstrumentsData(listOf(instrumentId), shouldUseCache)) {
            is Result.Success ->
                instrumentDataMapper.toQuotes(result.value).firstOrNull()?.let { Result.Success(it) }
                    ?: run { Result.Failure(Exception("Instrument data not found")) }
            else -> Result.Failure((result as Result.Failure<*>).error)
        }
}
