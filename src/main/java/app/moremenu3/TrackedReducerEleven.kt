/*
 * For UiAction.OpenCryptocurrency, logs the tap through MoreMenuTracker and returns the received
 * MenuState unchanged, with MenuAction.OpenCryptocurrency as the event.
 */
package app.moremenu3

import app.action2.MenuAction
import app.action2.MenuState
import app.action2.UiAction
import app.analytics.moremenu.MoreMenuTracker
import app.mvi.Reducer

class TrackedReducerEleven(private val moreMenuAnalytics: MoreMenuTracker) :
    Reducer<UiAction.OpenCryptocurrency, MenuState, UiAction, MenuAction> {
    override val actionClass = UiAction.OpenCryptocurrency::class

    override suspend fun process(
        action: UiAction.OpenCryptocurrency,
        state: MenuState,
    ): Reducer.Result<MenuState, UiAction, MenuAction> {
        // This runs before the return, so a throw here means no Result and no event for this tap.
        moreMenuAnalytics.trackMenuItemTapped(action)
        return Reducer.Result(state, event = MenuAction.OpenCryptocurrency)
    }
}
