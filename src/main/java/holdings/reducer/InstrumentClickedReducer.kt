/*
 * Handles a tap on an instrument while holdings are loaded by returning the state unchanged, with
 * no follow-up action, and a navigation to open that instrument.
 */
package holdings.reducer

import app.instruments4.HoldingsState
import app.instruments4.InstrumentAction
import app.instruments4.InstrumentNavigation
import app.mvi.Reducer

class InstrumentClickedReducer : Reducer<InstrumentAction.InstrumentClicked, HoldingsState.Success, InstrumentAction, InstrumentNavigation> {
    override val actionClass = InstrumentAction.InstrumentClicked::class
    override suspend fun process(
        action: InstrumentAction.InstrumentClicked,
        state: HoldingsState.Success
    ): Reducer.Result<HoldingsState.Success, InstrumentAction, InstrumentNavigation> {
        // Only the navigation carries data: the clicked action's instrument id.
        return Reducer.Result(
            state,
            null,
            InstrumentNavigation.OpenInstrument(
                instrumentId = action.instrumentId
            )
        )
    }
}
