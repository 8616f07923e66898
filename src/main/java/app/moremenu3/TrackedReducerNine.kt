/*
 * For a tap on OpenCalendars, records the tap with MoreMenuTracker and then emits
 * MenuAction.OpenCalendars without touching the MenuState.
 */
package app.moremenu3

import app.action2.MenuAction
import app.action2.MenuState
import app.action2.UiAction
import app.analytics.moremenu.MoreMenuTracker
import app.mvi.Reducer

class TrackedReducerNine(private val moreMenuAnalytics: MoreMenuTracker) :
    Reducer<UiAction.OpenCalendars, MenuState, UiAction, MenuAction> {
    override val actionClass = UiAction.OpenCalendars::class

    override suspend fun process(
        action: UiAction.OpenCalendars,
        state: MenuState,
    ): Reducer.Result<MenuState, UiAction, MenuAction> {
        // The order matters. Tracking comes first, so a throw here means process returns no Result
        // for this action.
        moreMenuAnalytics.trackMenuItemTapped(action)
        return Reducer.Result(state, event = MenuAction.OpenCalendars)
    }
}
