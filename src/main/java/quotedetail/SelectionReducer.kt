/*
 * Handles ToggleInfoState by storing the action's isCollapsed flag in the Loaded state. It sets
 * the value rather than flipping it, so repeating an action with the same flag leaves the state as
 * it was.
 */
package quotedetail

import app.instrument.contract.InstrumentState
import app.instrument.contract.ScreenAction
import app.instrument.contract.SideEffect
import app.mvi.Reducer

class SelectionReducer : Reducer<ScreenAction.ToggleInfoState, InstrumentState.Loaded, ScreenAction, SideEffect> {
    override val actionClass = ScreenAction.ToggleInfoState::class

    override suspend fun process(
        action: ScreenAction.ToggleInfoState,
        state: InstrumentState.Loaded
    ): Reducer.Result<InstrumentState.Loaded, ScreenAction, SideEffect> = Reducer.Result(
        state = state.copy(isInfoCollapsed = action.isCollapsed)
    )

}
