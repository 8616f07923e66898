/*
 * Wraps an instrument's id and history, together with chart data built by EarningsChartMapper,
 * into an EarningsData that is marked as not refreshing.
 */
package earnings3

import com.quaterex.investing.feature.instrument.tab.earnings.data.response.EarningsChartResponse
import earnings4.EarningsData
import earnings4.HistoryData

internal class EarningsChartBuilder(private val chartMapper: EarningsChartMapper) {

    fun mapChartState(instrumentId: Long, history: HistoryData, chart: List<EarningsChartResponse>) = EarningsData(
        instrumentId = instrumentId,
        history = history,
        chart = chartMapper.mapChart(chart.toList()),
        isRefreshing = false
    )
}
