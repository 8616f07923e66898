/*
 * Fetches chart data for one instrument over the selected timeframe's range and maps the response
 * into the app's chart model, or returns the repository's error unchanged if the fetch fails.
 */
package app.chart4

import app.chart.state.TimeFrame
import app.chart2.ChartDataMapper
import app.monitoring.Result
import chart.data.ChartDataRepository

class LoadChartDataUseCase(
    private val chartDataRepository: ChartDataRepository,
    private val chartDataMapper: ChartDataMapper,
) {

    suspend fun execute(
        supportedTimeframes: List<TimeFrame>,
        selectedTimeframe: TimeFrame,
        instrumentId: Long,
    ) = run {
        // The result is matched once: a failure is rebuilt as a new Failure that carries only the
        // error.
        when (
            val result = chartDataRepository.getChartData(
                range = selectedTimeframe.value,
                pairId = instrumentId,
            )
        ) {
            is Result.Failure -> {
                Result.Failure(error = result.error)
            }

            is Result.Success -> {
                // Besides the raw response, the mapper receives the supported list, the selected
                // timeframe and the instrument id.
                val chartData = chartDataMapper.toChartData(
                    supportedTimeframes = supportedTimeframes,
                    selectedTimeframe = selectedTimeframe,
                    instrumentId = instrumentId,
                    response = result.value,
                )

                Result.Success(value = chartData)
            }
        }
    }

}
