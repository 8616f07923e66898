/*
 * Fetches the same repository history as the page loader but maps it into HistoryData; repository
 * failures keep their error, and the mapper's own Result decides the outcome otherwise.
 */
package app.earnings

import app.monitoring.Result
import earnings2.EarningsRepository
import earnings3.EarningsScreenStateMapper
import earnings4.HistoryData

internal class LoadHistoryUseCase(
    private val repository: EarningsRepository,
    private val mapper: EarningsScreenStateMapper,
) {

    suspend fun load(instrumentId: Long, lastTimestamp: Long?): Result<HistoryData> =
        when (val result = repository.getHistory(instrumentId, lastTimestamp)) {
            is Result.Failure -> Result.Failure(result.error)
            // The mapper already wraps its output in a Result.
            is Result.Success -> mapper.mapChartResult(result.value)
        }
}
