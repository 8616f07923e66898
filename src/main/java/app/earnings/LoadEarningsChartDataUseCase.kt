/*
 * Fetches an instrument's earnings chart and turns it into a screen state. A successful repository
 * response is mapped into an EarningsChartModel and then wrapped as EarningsChartState.Success.
 * Any failure becomes EarningsChartState.Error.
 */
package app.earnings

import app.monitoring.Result
import earnings2.EarningsRepository
import earnings3.EarningsChartItemsMapper
import earnings4.EarningsChartModel
import earnings4.EarningsChartState

internal class LoadEarningsChartDataUseCase(
    private val earningsRepository: EarningsRepository,
    private val earningsChartResponseMapper: EarningsChartItemsMapper,
) {
    suspend fun loadEarningsChartData(instrumentId: Long): EarningsChartState {
        // The mapper runs only on success; a failure keeps its error and skips mapping entirely.
        val result: Result<EarningsChartModel> = when (val response = earningsRepository.getChart(instrumentId)) {
            is Result.Failure -> Result.Failure(response.error)
            is Result.Success -> Result.Success(earningsChartResponseMapper.mapChartItems(response.value))
        }
        return result.mapResult()
    }

    /**
     * The error inside a failure is dropped here, so the state says nothing about what went wrong.
     */
    private fun Result<EarningsChartModel>.mapResult(): EarningsChartState {
        return when (this) {
            is Result.Success -> EarningsChartState.Success(value)
            is Result.Failure -> EarningsChartState.Error
        }
    }
}
