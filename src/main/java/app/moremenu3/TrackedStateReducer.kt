/*
 * Opens the sign-out confirmation on UiAction.ShowSignOutDialog by tracking the tap and setting
 * the dialog field of a loaded menu to DialogAction.SignOutDialog.
 */
package app.moremenu3

import app.action2.DialogAction
import app.action2.MenuAction
import app.action2.MenuState
import app.action2.UiAction
import app.analytics.moremenu.MoreMenuTracker
import app.mvi.Reducer

class TrackedStateReducer(private val moreMenuAnalytics: MoreMenuTracker) :
    Reducer<UiAction.ShowSignOutDialog, MenuState.Success, UiAction, MenuAction> {
    override val actionClass = UiAction.ShowSignOutDialog::class

    /**
     * It only accepts MenuState.Success. copy changes just the dialog field and keeps the items,
     * and MenuResetReducer later sets that field back to null.
     */
    override suspend fun process(
        action: UiAction.ShowSignOutDialog,
        state: MenuState.Success,
    ): Reducer.Result<MenuState.Success, UiAction, MenuAction> {
        moreMenuAnalytics.trackMenuItemTapped(action)
        return Reducer.Result(state.copy(dialog = DialogAction.SignOutDialog))
    }
}
