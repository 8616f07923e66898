/*
 * Handles OpenReportProblemScreen by logging a sub-menu tap with the action. It then returns the
 * unchanged state along with a HelpAction.OpenReportProblemScreen effect.
 */
package app.banner4

import analytics.menu.MoreMenuTracker
import app.mvi.Reducer
import app.news.model.BannerAction
import app.news.model.HelpAction
import app.news.model.SubscriptionState

internal class TrackBannerSecondaryReducer(
    private val bannerAnalytics: MoreMenuTracker
) : Reducer<BannerAction.OpenReportProblemScreen, SubscriptionState, BannerAction, HelpAction> {
    override val actionClass = BannerAction.OpenReportProblemScreen::class
    override suspend fun process(
        action: BannerAction.OpenReportProblemScreen,
        state: SubscriptionState
    ): Reducer.Result<SubscriptionState, BannerAction, HelpAction> {
        // Tracking runs before the result is built, so each action is logged before the effect is
        // handed back.
        bannerAnalytics.trackSubMenuItemTapped(action)
        return Reducer.Result(state, null,
            HelpAction.OpenReportProblemScreen
        )
    }
}
