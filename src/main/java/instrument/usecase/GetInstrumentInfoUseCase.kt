/*
 * Fetches instrument data from the repository and hands both parts of the returned pair to the
 * mapper, returning the mapped response.
 */
package instrument.usecase

import app.monitoring.Result
import instrument.InstrumentRepository
import instrument2.InstrumentInfoResponse as InstrumentInfoResponse2
import pair.InstrumentPairMapper

class GetInstrumentInfoUseCase(
    private val instrumentRepository: InstrumentRepository,
    private val mapper: InstrumentPairMapper,
) {
    suspend fun execute(instrumentId: Long): Result<InstrumentInfoResponse2> {
        // A failure is rebuilt around the same error because the result type changes; the mapper
        // runs only on success.
        return when (val result = instrumentRepository.getInstrumentData(instrumentId)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> {
                Result.Success(
                    mapper.mapPair(
                        result.value.first,
                        result.value.second,
                    ),
                )
            }
        }
    }
}
