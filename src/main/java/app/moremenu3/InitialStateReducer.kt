/*
 * On UiAction.SignOut, drops whatever MenuState it gets and returns MenuState.Loading, with the
 * middle UiAction slot left null and MenuAction.SignOut as the event.
 */
package app.moremenu3

import app.action2.MenuAction
import app.action2.MenuState
import app.action2.UiAction
import app.mvi.Reducer

class InitialStateReducer :
    Reducer<UiAction.SignOut, MenuState, UiAction, MenuAction> {
    override val actionClass = UiAction.SignOut::class

    override suspend fun process(
        action: UiAction.SignOut,
        state: MenuState,
    ): Reducer.Result<MenuState, UiAction, MenuAction> =
        Reducer.Result(MenuState.Loading, null, MenuAction.SignOut)
}
