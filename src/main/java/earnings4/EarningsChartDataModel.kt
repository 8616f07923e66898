/*
 * One period's revenue, EPS and their forecasts, kept as strings.
 */
package earnings4

data class EarningsChartDataModel(
    val revenue: String,
    val revenueForecast: String,
    val eps: String,
    val epsForecast: String,
    val periodDate: String,
)
