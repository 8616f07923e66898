/*
 * One earnings row: text for actual and forecast values, color ints, and a timestamp.
 */
package earnings4

data class HistoryItemData(
    val actualEps: String,
    val actualRevenue: String,
    val forecastEps: String,
    val forecastRevenue: String,
    val epsColor: Int,
    val revenueColor: Int,
    val periodDate: String,
    val releaseDate: String,
    val timestamp: Long
)
