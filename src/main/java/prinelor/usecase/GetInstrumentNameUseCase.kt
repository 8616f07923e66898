/*
 * Looks up an instrument's base name by id. It returns an empty string when the provider reports
 * failure, so callers get a String rather than an error.
 */
package prinelor.usecase

import app.monitoring.Result
import instrument.provider.InstrumentDataProvider

class GetInstrumentNameUseCase(
    private val instrumentDataProvider: InstrumentDataProvider,
) {

    suspend fun execute(instrumentId: Long): String {
        return when (val result = instrumentDataProvider.getInstrumentData(instrumentId)) {
            is Result.Failure -> ""
            is Result.Success -> result.value.nameBase
        }
    }
}
