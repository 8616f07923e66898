package app.chart.peer

/**
 * Two series on one time axis for DoubleLinierChartView: the series pair, the trend colour of each (same order), whether
 * the value axis shows, and whether the chart animates when bound.
 */
class DoubleLineChartData(
    val data: Pair<SingleLineChartData, SingleLineChartData>,
    val colors: Pair<TrendColor, TrendColor>,
    val showYAxis: Boolean = true,
    animationEnabled: Boolean = true,
) {
    val isAnimationEnabled: Boolean = animationEnabled
}
