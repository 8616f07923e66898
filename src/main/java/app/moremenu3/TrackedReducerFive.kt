/*
 * Tracks a tap on the OpenAdFree item, then answers with the same MenuState and the
 * MenuAction.OpenAdFree event.
 */
package app.moremenu3

import app.action2.MenuAction
import app.action2.MenuState
import app.action2.UiAction
import app.analytics.moremenu.MoreMenuTracker
import app.mvi.Reducer

class TrackedReducerFive(private val moreMenuAnalytics: MoreMenuTracker) :
    Reducer<UiAction.OpenAdFree, MenuState, UiAction, MenuAction> {
    override val actionClass = UiAction.OpenAdFree::class

    override suspend fun process(
        action: UiAction.OpenAdFree,
        state: MenuState,
    ): Reducer.Result<MenuState, UiAction, MenuAction> {
        // Any MenuState is accepted, whether Loading or Success. The tap is recorded first, and a
        // failure here stops the event.
        moreMenuAnalytics.trackMenuItemTapped(action)
        return Reducer.Result(state, event = MenuAction.OpenAdFree)
    }
}
