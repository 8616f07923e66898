/*
 * Handles Reload from any holdings state by switching to Loading and chaining a ScreenLoad for the
 * same instrument, which ScreenLoadReducer then handles, so the load runs again.
 */
package holdings.reducer

import app.instruments4.HoldingsState
import app.instruments4.InstrumentAction
import app.instruments4.InstrumentNavigation
import app.mvi.Reducer

class ResetStateReducer : Reducer<InstrumentAction.Reload, HoldingsState, InstrumentAction, InstrumentNavigation> {
    override val actionClass = InstrumentAction.Reload::class

    override suspend fun process(
        action: InstrumentAction.Reload,
        state: HoldingsState
    ): Reducer.Result<HoldingsState, InstrumentAction, InstrumentNavigation> {
        return result(
            state = HoldingsState.Loading,
            action = InstrumentAction.ScreenLoad(action.instrumentId)
        )
    }
}
