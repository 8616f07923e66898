/*
 * Fetches an instrument's earnings history for an optional lastTimestamp, maps a successful
 * response into HistoryPageData and passes a failure's error through unchanged.
 */
package app.earnings

import app.monitoring.Result
import earnings2.EarningsRepository
import earnings3.EarningsScreenStateMapper
import earnings4.HistoryPageData

internal class LoadHistoryPageUseCase(
    private val repository: EarningsRepository,
    private val mapper: EarningsScreenStateMapper,
) {

    suspend fun load(instrumentId: Long, lastTimestamp: Long?): Result<HistoryPageData> =
        when (val result = repository.getHistory(instrumentId, lastTimestamp)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(mapper.mapScreenState(result.value))
        }
}
