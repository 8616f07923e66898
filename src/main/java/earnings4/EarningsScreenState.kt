/*
 * Holds history and chart states separately, so each can load, fail or succeed on its own.
 */
package earnings4

data class EarningsScreenState(
    val earningsHistoricalDataState: EarningsHistoricalDataState,
    val earningsChartState: EarningsChartState,
)
