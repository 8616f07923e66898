/*
 * Handles a tap on the OpenAnalysisCrypto menu item. It reports the tap to MoreMenuTracker, then
 * emits MenuAction.OpenAnalysisCrypto and leaves the MenuState unchanged.
 */
package app.moremenu3

import app.action2.MenuAction
import app.action2.MenuState
import app.action2.UiAction
import app.analytics.moremenu.MoreMenuTracker
import app.mvi.Reducer

class TrackedReducerEight(private val moreMenuAnalytics: MoreMenuTracker) :
    Reducer<UiAction.OpenAnalysisCrypto, MenuState, UiAction, MenuAction> {
    override val actionClass = UiAction.OpenAnalysisCrypto::class

    override suspend fun process(
        action: UiAction.OpenAnalysisCrypto,
        state: MenuState,
    ): Reducer.Result<MenuState, UiAction, MenuAction> {
        // Tracking runs before the Result is built. If the tracker throws, process exits without
        // returning a Result.
        moreMenuAnalytics.trackMenuItemTapped(action)
        return Reducer.Result(state, event = MenuAction.OpenAnalysisCrypto)
    }
}
