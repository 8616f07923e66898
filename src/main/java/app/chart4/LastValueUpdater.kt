/*
 * Replaces the close of the newest data point with a live value. It then recomputes every derived
 * field of the model (line points, candle points, max high) from the updated list, so they match
 * it.
 */
package app.chart4

import app.chart.state.ChartModel
import app.chart2.ChartDataMapper
import app.chart2.ChartPointMapper

class LastValueUpdater(
    private val chartDataMapper: ChartDataMapper,
    private val chartSdkMapper: ChartPointMapper,
) {
    fun withLastValue(
        lastValue: Double,
        model: ChartModel,
    ): ChartModel {
        val data = model.data.toMutableList()

        // With an empty list only lastPrice changes, and the derived fields are rebuilt from the
        // empty list.
        if (data.isNotEmpty()) {
            data[data.size - 1] = data.last().copy(close = lastValue)
        }

        return model.copy(
            lastPrice = lastValue,
            data = data,
            entries = chartSdkMapper.toLinePoints(data),
            candles = chartSdkMapper.toCandlePoints(data),
            maxBarValue = chartDataMapper.findMaxHigh(data),
        )
    }
}
