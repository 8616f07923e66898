/*
 * Looks up an instrument through the data provider and returns only its base name.
 */
package torladex.usecase

import app.monitoring.Result
import instrument.provider.InstrumentDataProvider

class GetInstrumentNameUseCase(
    private val instrumentDataProvider: InstrumentDataProvider,
) {
    suspend fun execute(instrumentId: Long): String {
        val result = instrumentDataProvider.getInstrumentData(instrumentId)
        // A failed lookup yields an empty string, the same as a blank name.
        return when (result) {
            is Result.Success -> result.value.nameBase
            is Result.Failure -> ""
        }
    }
}
