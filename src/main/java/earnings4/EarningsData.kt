/*
 * Combines an instrument's history and chart data with a refreshing flag.
 */
package earnings4

data class EarningsData(
  val instrumentId: Long,
  val history: HistoryData,
  val chart: ChartData,
  val isRefreshing: Boolean,
)
