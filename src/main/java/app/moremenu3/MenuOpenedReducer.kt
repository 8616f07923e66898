/*
 * On UiAction.ScreenLoad, records a view of the menu screen and then puts the menu into
 * MenuState.Loading.
 */
package app.moremenu3

import app.action2.MenuState
import app.action2.UiAction
import app.analytics.moremenu.MoreMenuTracker
import app.mvi.Reducer

class MenuOpenedReducer(private val moreMenuAnalytics: MoreMenuTracker) :
    Reducer<UiAction.ScreenLoad, MenuState, UiAction, app.action2.MenuAction> {
    override val actionClass = UiAction.ScreenLoad::class

    override suspend fun process(
        action: UiAction.ScreenLoad,
        state: MenuState,
    ): Reducer.Result<MenuState, UiAction, app.action2.MenuAction> {
        moreMenuAnalytics.trackMoreMenuScreen()
        // GenerateMenuItems goes back as the result's UiAction value, and MenuItemsReducer is the
        // reducer keyed to that class, the one that turns Loading into Success.
        return result(MenuState.Loading, UiAction.GenerateMenuItems)
    }
}
