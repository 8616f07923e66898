/*
 * Closed set of chart inputs: loads and reloads by instrument id, time frame selection, live
 * socket prices, chart type toggling and expanding.
 */
package app.chart.state

sealed interface ChartAction {
    data class ScreenLoad(val instrumentId: Long) : ChartAction
    data class TimeFrameClicked(val timeFrame: TimeFrame) : ChartAction
    data class SocketUpdate(val lastPrice: Float) : ChartAction
    data object ToggleChartType : ChartAction
    data object ExpandChart : ChartAction
    data class ReloadData(val instrumentId: Long) : ChartAction
    data object TimeFrameLoad : ChartAction
}
