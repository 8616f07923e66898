package app.moremenu3

import app.action2.MenuAction
import app.action2.MenuState
import app.action2.UiAction
import app.analytics.moremenu.MoreMenuTracker
import app.mvi.Reducer

class TrackedReducerTwo(private val moreMenuAnalytics: MoreMenuTracker) :
    Reducer<UiAction.OpenQuaviRo, MenuState, UiAction, MenuAction> {
    override val actionClass = UiAction.OpenQuaviRo::class

    override suspend fun process(
        action: UiAction.OpenQuaviRo,
        state: MenuState,
    ): Reducer.Result<MenuState, UiAction, MenuAction> {
        // The tap is tracked first. Any MenuState is accepted and returned as is, with
        // OpenQuaviRo emitted as the event.
        moreMenuAnalytics.trackMenuItemTapped(action)
        return Reducer.Result(state, event = MenuAction.OpenQuaviRo)
    }
}
