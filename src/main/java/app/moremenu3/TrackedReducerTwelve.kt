/*
 * On UiAction.OpenCurrencyConverter, logs the tap and emits MenuAction.OpenCurrencyConverter,
 * handing the received MenuState back untouched.
 */
package app.moremenu3

import app.action2.MenuAction
import app.action2.MenuState
import app.action2.UiAction
import app.analytics.moremenu.MoreMenuTracker
import app.mvi.Reducer

class TrackedReducerTwelve(private val moreMenuAnalytics: MoreMenuTracker) :
    Reducer<UiAction.OpenCurrencyConverter, MenuState, UiAction, MenuAction> {
    override val actionClass = UiAction.OpenCurrencyConverter::class

    override suspend fun process(
        action: UiAction.OpenCurrencyConverter,
        state: MenuState,
    ): Reducer.Result<MenuState, UiAction, MenuAction> {
        // This runs first. If trackMenuItemTapped throws, process exits early, so the state stays
        // as it was and no event is produced.
        moreMenuAnalytics.trackMenuItemTapped(action)
        return Reducer.Result(state, event = MenuAction.OpenCurrencyConverter)
    }
}
