/*
 * Reports a tap on the OpenFedRateMonitor item to MoreMenuTracker, then returns the received
 * MenuState together with the MenuAction.OpenFedRateMonitor event.
 */
package app.moremenu3

import app.action2.MenuAction
import app.action2.MenuState
import app.action2.UiAction
import app.analytics.moremenu.MoreMenuTracker
import app.mvi.Reducer

class TrackedReducerThirteen(private val moreMenuAnalytics: MoreMenuTracker) :
    Reducer<UiAction.OpenFedRateMonitor, MenuState, UiAction, MenuAction> {
    override val actionClass = UiAction.OpenFedRateMonitor::class

    override suspend fun process(
        action: UiAction.OpenFedRateMonitor,
        state: MenuState,
    ): Reducer.Result<MenuState, UiAction, MenuAction> {
        // It is typed on the broad MenuState, so a tap during Loading is handled too. A throw here
        // stops the Result.
        moreMenuAnalytics.trackMenuItemTapped(action)
        return Reducer.Result(state, event = MenuAction.OpenFedRateMonitor)
    }
}
