/*
 * Handles the search click by leaving the state unchanged and emitting a navigation event that
 * opens search.
 */
package markets.reducer

import app.mvi.Reducer
import markets.MarketsAction
import markets.MarketsState
import markets.NavigationAction

class ResetReducer : Reducer<MarketsAction.SearchClicked, MarketsState, MarketsAction, NavigationAction> {

    override val actionClass = MarketsAction.SearchClicked::class

    override suspend fun process(
        action: MarketsAction.SearchClicked,
        state: MarketsState,
    ): Reducer.Result<MarketsState, MarketsAction.SearchClicked, out NavigationAction> {
        // No new state is built, so the screen only reacts to the OpenSearch event.
        return Reducer.Result(
            state = state,
            event = NavigationAction.OpenSearch,
        )
    }
}
