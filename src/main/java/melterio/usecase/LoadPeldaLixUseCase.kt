/*
 * Fetches items for an instrument in the selected currency. Success is mapped to screen state by
 * InstrumentStateMapper. Failure becomes DataResult.Failure carrying the error message, or an
 * empty string when the message is null.
 */
package melterio.usecase

import app.peldalix.data.PeldaLixRepository
import app.markets5.DataResult
import app.monitoring.Result
import instrument.mapper.InstrumentStateMapper

internal class LoadPeldaLixUseCase(
    private val peldaLixRepository: PeldaLixRepository,
    private val peldaLixMapper: InstrumentStateMapper,
) {
    suspend fun execute(instrumentId: Long, selectedCurrencyId: Int?): DataResult {
        return when (val result = peldaLixRepository.getPeldaLix(instrumentId, selectedCurrencyId)) {
            is Result.Success -> peldaLixMapper.toScreenState(result.value)
            is Result.Failure -> DataResult.Failure(result.error.message.orEmpty())
        }
    }
}
