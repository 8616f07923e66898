/*
 * Fetches an instrument's screen data from the repository and maps it to an Instrument, but only
 * when the response carries usable content. Repository failures are passed on with their original
 * error, while an empty success becomes a GeneralError failure.
 */
package instrument.usecase2

import app.instruments.mapping.ScreenInstrumentMapper
import app.monitoring.Result
import com.quaterex.investing.core.AppException
import com.quaterex.investing.data.responses.ScreenDataResponse
import instrument.holdings2.Instrument
import instrument.repository3.InstrumentScreenDataRepository

class InstrumentScreenDataUseCase internal constructor(
    private val instrumentRepository: InstrumentScreenDataRepository,
    private val quoteComponentMapper: ScreenInstrumentMapper
) {

    suspend fun execute(instrumentId: Long): Result<Instrument> {
        return when (val result = instrumentRepository.getDataByInstrumentId(instrumentId)) {
            is Result.Success -> {
                val data = result.value

                // Both the first pair's attributes and its screens must be present
                if (data.screen_data.pairs_attr?.getOrNull(0) == null) {
                    // Covers a null pairs_attr, an empty list (getOrNull(0) returns null rather
                    // than throwing) or a null first entry; both checks use the same message, so
                    // callers cannot tell them apart.
                    Result.Failure(AppException.GeneralError(Exception("response data is empty")))
                } else if (data.screen_data.pairs_attr?.getOrNull(0)?.instrument_screens == null) {
                    Result.Failure(AppException.GeneralError(Exception("response data is empty")))
                } else Result.Success(quoteComponentMapper.toInstrument(data))
            }
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
