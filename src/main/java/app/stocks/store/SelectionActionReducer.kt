/*
 * On an instrument click, keeps the state exactly as it is and emits an OpenInstrument event with
 * the clicked id. It chains no action, so opening the instrument is left entirely to the event
 * consumer.
 */
package app.stocks.store

import app.mvi.Reducer
import app.screen.contract.Action2 as Action
import app.screen.contract.ScreenState
import app.screen.contract.SocketAction

class SelectionActionReducer : Reducer<Action.InstrumentClicked, ScreenState, Action, SocketAction> {
    override val actionClass = Action.InstrumentClicked::class;

    override suspend fun process(action: Action.InstrumentClicked, state: ScreenState): Reducer.Result<ScreenState, Action, SocketAction> {
        return Reducer.Result(state, action = null, event = SocketAction.OpenInstrument(action.instrumentId))
    }
}
