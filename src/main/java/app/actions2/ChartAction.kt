/*
 * Defines the chart screen's actions as nested types of one interface. The data classes carry the
 * instrument id, symbol, instrument list or axis metric that each request needs, and the data
 * objects stand for requests that take no arguments.
 */
package app.actions2

import app.galvalix.model.AxisType

interface ChartAction {

    data class LoadDataAction(val instrumentId: Long): ChartAction

    data class CloseScreen(val instrumentId: Long): ChartAction

    data class ShowChartLoadingIndicator(val instrumentId: Long): ChartAction

    data class RemoveChartSymbol(val symbol: Long): ChartAction

    data object ClearAllChartSymbols: ChartAction

    /**
     * The list is nullable, so a null list is a distinct case from an empty one.
     */
    data class UpdateChartSymbols(val instrumentIds: List<Long>?): ChartAction

    data object AddSymbol: ChartAction

    /**
     * Ties a metric choice to both an instrument and an axis, unlike SelectChartAxisMetric, which
     * carries no instrument.
     */
    data class UpdateChartAxisMetric(
        val instrumentId: Long,
        val axisType: AxisType,
        val selectedMetric: String
    ): ChartAction

    data class UpdateChartDataAction(val instrumentId: Long): ChartAction

    data class SendChartBubbleClickAnalytic(
        val selectedSymbol: String
    ): ChartAction

    data object ReportIssue: ChartAction

    data class SelectChartAxisMetric(
        val axisType: AxisType,
        val selectedMetric: String
    ): ChartAction

}
