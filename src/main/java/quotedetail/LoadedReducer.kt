/*
 * Handles ChangeInstrument from any state. It drops that state for a fresh Loading state holding
 * only the new instrument id, then chains InitialLoad so loading starts for that instrument.
 */
package quotedetail

import app.instrument.contract.InstrumentState
import app.instrument.contract.ScreenAction
import app.instrument.contract.SideEffect
import app.mvi.Reducer

class LoadedReducer : Reducer<ScreenAction.ChangeInstrument, InstrumentState, ScreenAction, SideEffect> {
    override val actionClass = ScreenAction.ChangeInstrument::class

    override suspend fun process(
        action: ScreenAction.ChangeInstrument,
        state: InstrumentState
    ): Reducer.Result<InstrumentState, ScreenAction, SideEffect> {
        return Reducer.Result(
            state = InstrumentState.Loading(instrumentId = action.instrumentId),
            action = ScreenAction.InitialLoad()
        )
    }
}
