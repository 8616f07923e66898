/*
 * Wraps a list of per-period EarningsChartDataModel entries for the chart.
 */
package earnings4

data class EarningsChartModel(
    val chartData: List<EarningsChartDataModel>,
)
