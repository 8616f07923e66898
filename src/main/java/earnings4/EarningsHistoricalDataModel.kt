/*
 * One past earnings row: figures as strings, optional colors, an isLastEarning flag and a release
 * timestamp.
 */
package earnings4

data class EarningsHistoricalDataModel(
    val isLastEarning: Boolean,
    val revenueColor: String?,
    val color: String?,
    val revenue: String,
    val revenueForecast: String,
    val eps: String,
    val epsForecast: String,
    val periodDate: String,
    val releaseDateTs: Long,
)
