/*
 * Fetches an instrument's data from the provider and returns only its base name.
 */
package fairvalue2

import app.monitoring.Result
import instrument.provider.InstrumentDataProvider

class GetInstrumentNameUseCase(
    private val provider: InstrumentDataProvider,
) {
    suspend fun execute(instrumentId: Long): String =
        when (val result = provider.getInstrumentData(instrumentId)) {
            is Result.Failure -> ""
            is Result.Success -> result.value.nameBase
        }
}
