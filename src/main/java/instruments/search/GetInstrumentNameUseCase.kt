/*
 * Fetches an instrument's data by id and returns its base name, and any failed lookup yields an
 * empty string instead of an error.
 */
package instruments.search

import app.monitoring.Result
import instrument.provider.InstrumentDataProvider

class GetInstrumentNameUseCase(
    private val instrumentDataProvider: InstrumentDataProvider,
) {
    suspend fun execute(instrumentId: Long): String = when (val result = instrumentDataProvider.getInstrumentData(instrumentId)) {
        is Result.Success -> result.value.nameBase
        is Result.Failure -> ""
    }
}
