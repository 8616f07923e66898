/*
 * History rows plus a flag telling whether more history can load.
 */
package earnings4

data class EarningsHistoricalScreenDataModel(
    val historicalData: List<EarningsHistoricalDataModel>,
    val hasMoreHistory: Boolean,
)
