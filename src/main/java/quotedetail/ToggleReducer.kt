/*
 * Handles ResetDeepLink by setting deepLink to null on the Loaded state. Only the new state is
 * passed to Reducer.Result, and all other fields are kept by copy.
 */
package quotedetail

import app.instrument.contract.InstrumentState
import app.instrument.contract.ScreenAction
import app.instrument.contract.SideEffect
import app.mvi.Reducer

class ToggleReducer : Reducer<ScreenAction.ResetDeepLink, InstrumentState.Loaded, ScreenAction, SideEffect> {
    override val actionClass = ScreenAction.ResetDeepLink::class

    override suspend fun process(action: ScreenAction.ResetDeepLink, state: InstrumentState.Loaded): Reducer.Result<InstrumentState.Loaded, ScreenAction, SideEffect> = Reducer.Result(
        state= state.copy(deepLink = null)
    )

}
