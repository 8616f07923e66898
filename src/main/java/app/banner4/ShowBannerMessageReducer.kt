/*
 * Forwards the deep link from an OpenDeepLink action into a HelpAction.OpenDeepLink effect. It
 * makes no analytics call and returns the state unchanged with no follow-up BannerAction.
 */
package app.banner4

import app.mvi.Reducer
import app.news.model.BannerAction
import app.news.model.HelpAction
import app.news.model.SubscriptionState

class ShowBannerMessageReducer : Reducer<BannerAction.OpenDeepLink, SubscriptionState, BannerAction, HelpAction> {
    override val actionClass = BannerAction.OpenDeepLink::class

    override suspend fun process(
        action: BannerAction.OpenDeepLink,
        state: SubscriptionState
    ): Reducer.Result<SubscriptionState, BannerAction, HelpAction> {
        return Reducer.Result(state, null, HelpAction.OpenDeepLink(action.deeplink))
    }
}
