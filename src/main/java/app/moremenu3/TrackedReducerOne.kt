/*
 * Reports a tap on the OpenVideoTutorial item and then emits MenuAction.OpenVideoTutorial. The
 * received MenuState comes back unchanged in the Result.
 */
package app.moremenu3

import app.action2.MenuAction
import app.action2.MenuState
import app.action2.UiAction
import app.analytics.moremenu.MoreMenuTracker
import app.mvi.Reducer

class TrackedReducerOne(private val moreMenuAnalytics: MoreMenuTracker) :
    Reducer<UiAction.OpenVideoTutorial, MenuState, UiAction, MenuAction> {
    override val actionClass = UiAction.OpenVideoTutorial::class

    override suspend fun process(
        action: UiAction.OpenVideoTutorial,
        state: MenuState,
    ): Reducer.Result<MenuState, UiAction, MenuAction> {
        // The tap is recorded before the return. If trackMenuItemTapped throws, no Result is built
        // and no event goes out.
        moreMenuAnalytics.trackMenuItemTapped(action)
        return Reducer.Result(state, event = MenuAction.OpenVideoTutorial)
    }
}
