/*
 * Handles a search query on loaded metrics by filtering by name and storing the query. The state
 * stays Success and no event is sent.
 */
package galvalix.reducer

import app.actions2.GalvaLixUiAction
import app.actions2.GalvaLixUiAction.SearchQuery
import app.mvi.Reducer
import app.navigation16.AxisAction
import app.galvalix.model.MetricsState.Success

internal class FilterMetricsReducer : Reducer<SearchQuery, Success, GalvaLixUiAction, AxisAction> {

    override val actionClass = SearchQuery::class

    override suspend fun process(
        action: SearchQuery,
        state: Success,
    ): Reducer.Result<Success, GalvaLixUiAction, AxisAction> {
        return result(
            Success(
                state.metricsModel.copy(
                    searchFilteredMetricsList = state.metricsModel.originalMetricsList.filter { metricModel ->
                        metricModel.name.contains(action.query, true)
                    },
                    query = action.query
                )
            )
        )
    }
}
