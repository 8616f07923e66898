/*
 * Handles DismissDialog on a loaded screen by clearing the dialog field and leaving every other
 * part of the state as it was; it emits no side effect and no follow-up action.
 */
package quotedetail

import app.instrument.contract.InstrumentState
import app.instrument.contract.ScreenAction
import app.instrument.contract.SideEffect
import app.mvi.Reducer

class ClearAlertReducer : Reducer<ScreenAction.DismissDialog, InstrumentState.Loaded, ScreenAction, SideEffect> {
    override val actionClass = ScreenAction.DismissDialog::class

    override suspend fun process(
        action: ScreenAction.DismissDialog,
        state: InstrumentState.Loaded
    ): Reducer.Result<InstrumentState.Loaded, ScreenAction, SideEffect> {
        return Reducer.Result(
            state = state.copy(dialog = null)
        )
    }
}
