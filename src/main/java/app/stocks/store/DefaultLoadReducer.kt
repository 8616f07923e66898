/*
 * On reload, sets the screen to Loading and chains a ScreenLoad with no country id, so
 * FundsLoadReducer falls back to the stored country.
 */
package app.stocks.store

import app.mvi.Reducer
import app.screen.contract.Action2 as Action
import app.screen.contract.ScreenState
import app.screen.contract.SocketAction

class DefaultLoadReducer : Reducer<Action.Reload, ScreenState, Action, SocketAction> {
    override val actionClass = Action.Reload::class

    override suspend fun process(action: Action.Reload, state: ScreenState): Reducer.Result<ScreenState, Action, SocketAction> {
        return toResult(ScreenState.Loading, Action.ScreenLoad())
    }
}
