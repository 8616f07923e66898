/*
 * Chart loading outcome: Loading, Error, or Success carrying the chart model.
 */
package earnings4

sealed interface EarningsChartState {
    data object Loading : EarningsChartState

    data class Success(
        val earningsChartModel: EarningsChartModel,
    ) : EarningsChartState

    data object Error : EarningsChartState
}
