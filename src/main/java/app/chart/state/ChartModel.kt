package app.chart.state

import RT.k_2
import RT.o_2

/**
 * percentChange may be null even when lastPrice is set.
 */
data class ChartModel(
    val timeFrames: List<TimeFrame>,
    val decimalPrecision: Int,
    val pairId: Long,
    val lastPrice: Double,
    val percentChange: Double?,
    val data: List<ChartItem>,
    val entries: List<o_2>,
    val labels: List<String>,
    val candles: List<k_2>,
    val maxBarValue: Float,
)
