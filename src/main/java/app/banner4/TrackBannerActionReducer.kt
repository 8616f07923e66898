/*
 * Turns an OpenFeedback action into a HelpAction.OpenFeedbackScreen effect after logging a
 * sub-menu tap. The state is returned unchanged.
 */
package app.banner4

import analytics.menu.MoreMenuTracker
import app.mvi.Reducer
import app.news.model.BannerAction
import app.news.model.HelpAction
import app.news.model.SubscriptionState

internal class TrackBannerActionReducer(
    private val bannerAnalytics: MoreMenuTracker
) : Reducer<BannerAction.OpenFeedback, SubscriptionState, BannerAction, HelpAction> {
    override val actionClass = BannerAction.OpenFeedback::class
    override suspend fun process(
        action: BannerAction.OpenFeedback,
        state: SubscriptionState
    ): Reducer.Result<SubscriptionState, BannerAction, HelpAction> {
        // The whole action object is passed, the same call the Q&A, report-problem and tour
        // reducers make with their own action types.
        bannerAnalytics.trackSubMenuItemTapped(action)
        return Reducer.Result(state, null, HelpAction.OpenFeedbackScreen)
    }
}
