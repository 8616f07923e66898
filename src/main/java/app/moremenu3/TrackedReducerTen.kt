/*
 * For UiAction.OpenCryptoPairs, records the tap and emits MenuAction.OpenCryptoPairs while leaving
 * the current MenuState exactly as it was.
 */
package app.moremenu3

import app.action2.MenuAction
import app.action2.MenuState
import app.action2.UiAction
import app.analytics.moremenu.MoreMenuTracker
import app.mvi.Reducer

class TrackedReducerTen(private val moreMenuAnalytics: MoreMenuTracker) :
    Reducer<UiAction.OpenCryptoPairs, MenuState, UiAction, MenuAction> {
    override val actionClass = UiAction.OpenCryptoPairs::class

    override suspend fun process(
        action: UiAction.OpenCryptoPairs,
        state: MenuState,
    ): Reducer.Result<MenuState, UiAction, MenuAction> {
        // Tracking comes before the Result is built, so a failure in the tracker means this action
        // produces no event.
        moreMenuAnalytics.trackMenuItemTapped(action)
        return Reducer.Result(state, event = MenuAction.OpenCryptoPairs)
    }
}
