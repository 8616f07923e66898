/*
 * Handles the OpenLp banner action by logging two analytics taps, then emitting a
 * HelpAction.OpenLp effect while the state stays as it was.
 */
package app.banner4

import analytics.menu.MoreMenuTracker
import app.mvi.Reducer
import app.news.model.BannerAction
import app.news.model.HelpAction
import app.news.model.SubscriptionState

internal class DismissBannerReducer(
    private val bannerAnalytics: MoreMenuTracker,
) : Reducer<BannerAction.OpenLp, SubscriptionState, BannerAction, HelpAction> {
    override val actionClass = BannerAction.OpenLp::class
    override suspend fun process(
        action: BannerAction.OpenLp,
        state: SubscriptionState
    ): Reducer.Result<SubscriptionState, BannerAction, HelpAction> {
        bannerAnalytics.trackProSubscribeTapped()
        bannerAnalytics.trackProBannerTapped()
        // The state passes through untouched, the null means no further BannerAction is produced,
        // and OpenLp goes out as the effect.
        return Reducer.Result(state, null, HelpAction.OpenLp)
    }
}
