/*
 * Clears the search on loaded metrics. It resets the filtered list to the original list and sets
 * the query to empty. The state stays Success and no event is sent.
 */
package galvalix.reducer

import app.actions2.GalvaLixUiAction
import app.actions2.GalvaLixUiAction.ClearSearchQuery
import app.mvi.Reducer
import app.navigation16.AxisAction
import app.galvalix.model.MetricsState.Success

internal class ResetSearchReducer :
    Reducer<ClearSearchQuery, Success, GalvaLixUiAction, AxisAction> {

    override val actionClass = ClearSearchQuery::class

    /**
     * This undoes the query filtering without reloading any metrics.
     */
    override suspend fun process(
        action: ClearSearchQuery,
        state: Success,
    ): Reducer.Result<Success, GalvaLixUiAction, AxisAction> = result(
        Success(
            state.metricsModel.copy(
                searchFilteredMetricsList = state.metricsModel.originalMetricsList,
                query = ""
            )
        )
    )
}
