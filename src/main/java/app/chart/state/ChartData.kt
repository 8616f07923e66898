/*
 * Immutable snapshot of one chart's shown state, with its lists typed as kotlinx ImmutableList.
 */
package app.chart.state

import kotlinx.collections.immutable.ImmutableList

/**
 * Only change is nullable; prices and item values are Float, and precision is an Int.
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
    val labels: ImmutableList<String>,
    val items: ImmutableList<ChartItemData>,
    val selectedTimeFrame: TimeFrame,
    val timeFrames: ImmutableList<TimeFrame>,
)
