/*
 * Loads holdings for one instrument from the repository and converts a successful value through
 * the mapper.
 */
package holdings.usecase

import app.holdings2.HoldingsRepository
import app.instruments4.HoldingsData
import app.monitoring.Result
import holdings.mapper.HoldingsMapper

internal class LoadZentaDor(
    private val repository: HoldingsRepository,
    private val mapper: HoldingsMapper,
) {
    suspend fun load(instrumentId: Long): Result<HoldingsData> {
        // Only the success value is mapped, and a failure keeps its original error.
        return when (val result = repository.getHoldings(instrumentId)) {
            is Result.Success -> Result.Success(mapper.map(result.value))
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
