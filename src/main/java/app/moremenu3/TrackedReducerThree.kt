/*
 * Turns a tap on OpenWebinars into the MenuAction.OpenWebinars event after tracking it, and leaves
 * the MenuState unchanged.
 */
package app.moremenu3

import app.action2.MenuAction
import app.action2.MenuState
import app.action2.UiAction
import app.analytics.moremenu.MoreMenuTracker
import app.mvi.Reducer

class TrackedReducerThree(private val moreMenuAnalytics: MoreMenuTracker) :
    Reducer<UiAction.OpenWebinars, MenuState, UiAction, MenuAction> {
    override val actionClass = UiAction.OpenWebinars::class

    override suspend fun process(
        action: UiAction.OpenWebinars,
        state: MenuState,
    ): Reducer.Result<MenuState, UiAction, MenuAction> {
        // The tap is tracked before the return, so an exception from the tracker leaves the action
        // without a Result.
        moreMenuAnalytics.trackMenuItemTapped(action)
        return Reducer.Result(state, event = MenuAction.OpenWebinars)
    }
}
