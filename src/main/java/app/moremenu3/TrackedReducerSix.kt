/*
 * Tracks a tap on the OpenAlerts item, then emits MenuAction.OpenAlerts and passes the MenuState
 * through as received.
 */
package app.moremenu3

import app.action2.MenuAction
import app.action2.MenuState
import app.action2.UiAction
import app.analytics.moremenu.MoreMenuTracker
import app.mvi.Reducer

class TrackedReducerSix(private val moreMenuAnalytics: MoreMenuTracker) :
    Reducer<UiAction.OpenAlerts, MenuState, UiAction, MenuAction> {
    override val actionClass = UiAction.OpenAlerts::class

    override suspend fun process(
        action: UiAction.OpenAlerts,
        state: MenuState,
    ): Reducer.Result<MenuState, UiAction, MenuAction> {
        // The tap is logged before the return, so if the tracker throws, process returns no Result
        // at all.
        moreMenuAnalytics.trackMenuItemTapped(action)
        return Reducer.Result(state, event = MenuAction.OpenAlerts)
    }
}
