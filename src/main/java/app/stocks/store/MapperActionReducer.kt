/*
 * On an exchange update, replaces only the instrument list of a loaded screen with the list the
 * updater returns from the current list and the update data. Each nested level is copied, so all
 * other fields stay unchanged. It is typed to a Success state, which is the only state that has a
 * list, and it chains no action or event.
 */
package app.stocks.store

import app.mvi.Reducer
import app.screen.contract.Action2 as Action
import app.screen.contract.ScreenState
import app.screen.contract.SocketAction
import markets.mapping.InstrumentEventUpdater

class MapperActionReducer(private val mapper: InstrumentEventUpdater) : Reducer<Action.ExchangeUpdate, ScreenState.Success, Action, SocketAction> {
    override val actionClass = Action.ExchangeUpdate::class;
    override suspend fun process(action: Action.ExchangeUpdate, state: ScreenState.Success): Reducer.Result<ScreenState.Success, Action, SocketAction> {
            return toResult(
                    state.copy(
                            data = state.data.copy(
                                    data = state.data.data.copy(
                                            instruments = mapper.applyMarketEvent(state.data.data.instruments, action.data))
                            )
                    ),
                    null
            )
    }
}
