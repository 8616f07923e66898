/*
 * Bundles two line series and their trend colours with flags for showing the Y axis and for
 * animating; both flags default to true.
 */
package app.chart.peer

data class DoubleLinierChartData(
    private val data: Pair<SingleLineChartData, SingleLineChartData>,
    private val color: Pair<TrendColor, TrendColor>,
    private val showYAxis: Boolean = true,
    private val animationEnable: Boolean = true
) {

    fun getColor() = color

    fun getData() = data

    fun getShowYAxis() = showYAxis

    fun getAnimationEnable() = animationEnable

}
