/*
 * Handles GoBackAction by leaving the tab-order state as it is and emitting GoBackEvent; unlike
 * the save reducer, it writes nothing to the repository and tracks nothing in analytics.
 */
package pelbeto.reducers

import app.mvi.Reducer
import app.mvi.Reducer.Result
import galraro.NavigationEvent
import galraro.TabAction
import galraro.TabOrderState

class GoBackReducer : Reducer<TabAction.GoBackAction, TabOrderState, TabAction, NavigationEvent> {
    override val actionClass = TabAction.GoBackAction::class

    override suspend fun process(
        action: TabAction.GoBackAction,
        state: TabOrderState
    ): Result<TabOrderState, TabAction, NavigationEvent.GoBackEvent> {
        return Result(state = state, event = NavigationEvent.GoBackEvent)
    }
}
