/*
 * On ResetBackground, passes the current instrument list and the action's instrument id to the
 * resetter and stores the list it returns. Each nested level is copied, so the other fields stay
 * unchanged. It is typed to a Success state only, and it returns no follow-up action or event.
 */
package app.stocks.store

import app.mvi.Reducer
import app.screen.contract.Action2 as Action
import app.screen.contract.ScreenState
import app.screen.contract.SocketAction
import markets.mapping.InstrumentSelectionResetter

class MapperLoadReducer(private val mapper: InstrumentSelectionResetter) : Reducer<Action.ResetBackground, ScreenState.Success, Action, SocketAction> {
    override val actionClass = Action.ResetBackground::class;

    override suspend fun process(action: Action.ResetBackground, state: ScreenState.Success): Reducer.Result<ScreenState.Success, Action, SocketAction> {
        return toResult(
                state.copy(
                        data = state.data.copy(
                                data = state.data.data.copy(
                                        instruments = mapper.resetInstrument(state.data.data.instruments, action.instrumentId))
                        )
                ),
                null
        )
    }
}
