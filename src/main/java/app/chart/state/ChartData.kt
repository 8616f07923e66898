package app.chart.state

import M00.c_2

/**
 * Prices here are Float, while ChartItem and ChartModel keep Double values.
 */
data class ChartData(
    val instrumentId: Long,
    val change: String?,
    val changeColor: Int,
    val lastPrice: Float,
    val isCandleChart: Boolean,
    val decimalPrecision: Int,
    val isLoadingTimeFrame: Boolean,
    val showChangeTooltip: Boolean,
    val labels: c_2<String>,
    val items: c_2<ChartItemData>,
    val selectedTimeFrame: TimeFrame,
    val timeFrames: c_2<TimeFrame>,
)
