/*
 * History loading outcome: Loading, Error, or Success carrying the rows and whether more history
 * exists.
 */
package earnings4

sealed interface EarningsHistoricalDataState {
    data object Loading : EarningsHistoricalDataState

    data class Success(
        val earningsHistoricalDataModel: EarningsHistoricalScreenDataModel,
    ) : EarningsHistoricalDataState

    data object Error : EarningsHistoricalDataState
}
