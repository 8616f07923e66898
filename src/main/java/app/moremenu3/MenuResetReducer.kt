/*
 * Closes the sign-out dialog on UiAction.HideSignOutDialog.
 */
package app.moremenu3

import app.action2.MenuAction
import app.action2.MenuState
import app.action2.UiAction
import app.mvi.Reducer

class MenuResetReducer : Reducer<UiAction.HideSignOutDialog, MenuState.Success, UiAction, MenuAction> {
    override val actionClass = UiAction.HideSignOutDialog::class

    /**
     * It is typed on MenuState.Success, so it only takes a loaded menu. copy sets dialog to null
     * and keeps the items and every other field.
     */
    override suspend fun process(
        action: UiAction.HideSignOutDialog,
        state: MenuState.Success,
    ): Reducer.Result<MenuState.Success, UiAction, MenuAction> =
        Reducer.Result(state.copy(dialog = null))
}
