/*
 * Applies socket updates to a loaded screen. The mapper rebuilds the instruments list from the
 * current list and the update's data, and every other field of the success state is copied
 * unchanged.
 */
package app.stocks.store

import markets.mapping.SocketUpdateMapper
import app.mvi.Reducer
import app.screen.contract.Action2 as Action
import app.screen.contract.SocketAction as ScreenAction
import app.screen.contract.ScreenState

internal class ActionReducer(
    private val mapper: SocketUpdateMapper
) : Reducer<Action.SocketUpdate, ScreenState.Success, Action, ScreenAction> {

    override val actionClass = Action.SocketUpdate::class

    override suspend fun process(
        action: Action.SocketUpdate,
        state: ScreenState.Success
    ): Reducer.Result<ScreenState.Success, Action, ScreenAction> {

        // Three nested copies are needed because the instruments sit two data levels below the
        // state, and only that leaf is replaced.
        val resultState = state.copy(data = state.data.copy(
            data = state.data.data.copy(
                instruments = mapper.applySocketEvents(
                    state.data.data.instruments,
                    action.data
                )
            )
        ))
        return result(resultState, null)
    }
}
