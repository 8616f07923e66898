/*
 * On UiAction.GenerateMenuItems, builds the menu from the injected MoreMenuItemsSelector and wraps
 * the items in MenuState.Success.
 */
package app.moremenu3

import app.action2.MenuAction
import app.action2.MenuState
import app.action2.UiAction
import app.mvi.Reducer
import app.moremenu2.MoreMenuItemsSelector

class MenuItemsReducer(private val moreMenuItemsFactory: MoreMenuItemsSelector) :
    Reducer<UiAction.GenerateMenuItems, MenuState, UiAction, MenuAction> {
    override val actionClass = UiAction.GenerateMenuItems::class

    override suspend fun process(
        action: UiAction.GenerateMenuItems,
        state: MenuState,
    ): Reducer.Result<MenuState, UiAction, MenuAction> =
        result(MenuState.Success(moreMenuItemsFactory.getMenuItems()), null)
}
