/*
 * Loads an instrument's history and chart concurrently and combines them into one EarningsData
 * result. Both requests start as child coroutines inside coroutineScope. History is awaited first,
 * so its failure is returned ahead of any chart failure, and EarningsChartBuilder runs only when
 * both succeed.
 */
package app.earnings

import app.monitoring.Result
import earnings2.EarningsRepository
import earnings3.EarningsChartBuilder
import earnings4.EarningsData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class LoadEarningsUseCase(
    private val loadHistoryUseCase: LoadHistoryUseCase,
    private val repository: EarningsRepository,
    private val mapper: EarningsChartBuilder
) {
    suspend fun load(
        instrumentId: Long
    ): Result<EarningsData> = coroutineScope {
        val historyDeferred = async {
             loadHistoryUseCase.load(
                instrumentId, null
            )
        }

        val chartDeferred = async { repository.getChart(instrumentId) }

        // Returning early from coroutineScope still waits for the running chart request to finish
        // before the result is delivered.
        val historyData = when (val result = historyDeferred.await()) {
            is Result.Failure -> return@coroutineScope Result.Failure(result.error)
            is Result.Success -> result.value
        }
        val chartData = when (val result = chartDeferred.await()) {
            is Result.Failure -> return@coroutineScope Result.Failure(result.error)
            is Result.Success -> result.value
        }

        val data = mapper.mapChartState(
            instrumentId = instrumentId,
            history = historyData,
            chart = chartData,
        )
        Result.Success(data)
    }
}
