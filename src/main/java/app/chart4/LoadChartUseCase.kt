/*
 * Loads an instrument's chart in two stages. First it gets the list of timeframes, either from the
 * caller or from the repository. Then it loads the chart for the timeframe chosen from that list
 * by the stored preference. The public load resolves the list and hands it to the private
 * loadChart, which picks the timeframe, queries the chart repository and maps the response. A
 * failure at either stage ends the chain and returns only its error.
 */
package app.chart4

import app.chart.data.ChartRepository
import app.chart.state.TimeFrame
import app.chart2.ChartDetailsMapper
import app.monitoring.Result
import kotlinx.collections.immutable.ImmutableList

class LoadChartUseCase(
    private val loadSelectedTimeFrameUseCase: LoadSelectedTimeFrameUseCase,
    private val loadTimeFramesUseCase: LoadTimeFramesUseCase,
    private val repository: ChartRepository,
    private val mapper: ChartDetailsMapper,
) {


    private suspend fun loadChart(
        instrumentId: Long,
        timeFrames: ImmutableList<TimeFrame>,
    ) = run {
        // This call may save the list's first entry as the new preference when the stored
        // timeframe is not in the list.
        val timeFrame = loadSelectedTimeFrameUseCase.execute(
            timeFrames = timeFrames,
        )

        when (
            val result = repository.getChart(
                instrumentId = instrumentId,
                timeFrame = timeFrame.value,
            )
        ) {
            is Result.Failure -> {
                Result.Failure(error = result.error)
            }

            is Result.Success -> {
                val chartData = mapper.toChartDetails(
                    instrumentId = instrumentId,
                    response = result.value,
                    timeFrames = timeFrames,
                )

                Result.Success(value = chartData)
            }
        }
    }

    /**
     * When timeFrames is null, the list is fetched for the instrument. Any non-null list skips
     * that request.
     */
    suspend fun load(
        instrumentId: Long,
        timeFrames: ImmutableList<TimeFrame>? = null,
    ) = run {
        when (
            val r = loadTimeFramesUseCase.load(
                instrumentId = instrumentId,
                timeFrames = timeFrames,
            )
        ) {
            is Result.Failure -> {
                Result.Failure(error = r.error)
            }

            is Result.Success -> {
                loadChart(
                    instrumentId = instrumentId,
                    timeFrames = r.value,
                )
            }
        }
    }

}
