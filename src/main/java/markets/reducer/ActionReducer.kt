/*
 * Handles the edit click by keeping the state as it is and raising a navigation event that opens
 * the edit screen.
 */
package markets.reducer

import app.mvi.Reducer
import markets.MarketsAction
import markets.MarketsState
import markets.NavigationAction

class ActionReducer : Reducer<MarketsAction.EditClicked, MarketsState, MarketsAction, NavigationAction> {

    override val actionClass = MarketsAction.EditClicked::class

    override suspend fun process(
        action: MarketsAction.EditClicked,
        state: MarketsState,
    ): Reducer.Result<MarketsState, MarketsAction.SearchClicked, out NavigationAction> {
        // The incoming state is returned untouched, so only the OpenEdit event has any effect.
        return Reducer.Result(
            state = state,
            event = NavigationAction.OpenEdit,
        )
    }
}
