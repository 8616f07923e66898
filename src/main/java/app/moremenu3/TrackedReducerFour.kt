/*
 * Turns UiAction.OpenWhatsNew into MenuAction.OpenWhatsNew after reporting the tap, and the state
 * passes through unchanged.
 */
package app.moremenu3

import app.action2.MenuAction
import app.action2.MenuState
import app.action2.UiAction
import app.analytics.moremenu.MoreMenuTracker
import app.mvi.Reducer

class TrackedReducerFour(private val moreMenuAnalytics: MoreMenuTracker) :
    Reducer<UiAction.OpenWhatsNew, MenuState, UiAction, MenuAction> {
    override val actionClass = UiAction.OpenWhatsNew::class

    override suspend fun process(
        action: UiAction.OpenWhatsNew,
        state: MenuState,
    ): Reducer.Result<MenuState, UiAction, MenuAction> {
        // The tap is logged before the Result exists, so an exception from the tracker leaves the
        // action without an event.
        moreMenuAnalytics.trackMenuItemTapped(action)
        return Reducer.Result(state, event = MenuAction.OpenWhatsNew)
    }
}
