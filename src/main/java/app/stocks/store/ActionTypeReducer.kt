/*
 * On a country change, sets the screen to Loading and chains a ScreenLoad that carries the new
 * country id, so FundsLoadReducer does the actual fetching.
 */
package app.stocks.store

import app.mvi.Reducer
import app.screen.contract.Action2 as Action
import app.screen.contract.ScreenState
import app.screen.contract.SocketAction

class ActionTypeReducer : Reducer<Action.CountryChange, ScreenState, Action, SocketAction> {
    override val actionClass = Action.CountryChange::class

    override suspend fun process(action: Action.CountryChange, state: ScreenState): Reducer.Result<ScreenState, Action, SocketAction> {
        return toResult(ScreenState.Loading, Action.ScreenLoad(action.countryId))
    }
}
