/*
 * Handles InstrumentClicked by keeping the current state and emitting OpenInstrument with the
 * clicked instrument's id, leaving the screen itself untouched.
 */
package feature.markets.reducer

import app.instruments.NavigationAction
import app.instruments.ScreenAction
import app.instruments.ScreenState
import app.mvi.Reducer
import kotlin.reflect.KClass

internal class StatusChangeReducer :
    Reducer<ScreenAction.InstrumentClicked, ScreenState, ScreenAction, NavigationAction> {

    override val actionClass: KClass<ScreenAction.InstrumentClicked> = ScreenAction.InstrumentClicked::class

    override suspend fun process(
        action: ScreenAction.InstrumentClicked,
        state: ScreenState,
    ): Reducer.Result<ScreenState, ScreenAction, NavigationAction> {
        // The id comes from the action, not from the state, so the event does not depend on what
        // the screen has loaded.
        return Reducer.Result(
            state = state,
            event = NavigationAction.OpenInstrument(action.instrumentId),
        )
    }
}
