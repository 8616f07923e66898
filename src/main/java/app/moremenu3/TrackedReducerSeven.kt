/*
 * On UiAction.OpenAnalysisAndOpinion, tracks the tap and answers with the unchanged MenuState plus
 * the MenuAction.OpenAnalysisAndOpinion event.
 */
package app.moremenu3

import app.action2.MenuAction
import app.action2.MenuState
import app.action2.UiAction
import app.analytics.moremenu.MoreMenuTracker
import app.mvi.Reducer

class TrackedReducerSeven(private val moreMenuAnalytics: MoreMenuTracker) :
    Reducer<UiAction.OpenAnalysisAndOpinion, MenuState, UiAction, MenuAction> {
    override val actionClass = UiAction.OpenAnalysisAndOpinion::class

    override suspend fun process(
        action: UiAction.OpenAnalysisAndOpinion,
        state: MenuState,
    ): Reducer.Result<MenuState, UiAction, MenuAction> {
        // This works in any MenuState, not only Success. Tracking runs first, so a tracker
        // exception leaves the event unsent.
        moreMenuAnalytics.trackMenuItemTapped(action)
        return Reducer.Result(state, event = MenuAction.OpenAnalysisAndOpinion)
    }
}
