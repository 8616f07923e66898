/*
 * Toggles the subscribed banner's expanded flag on ExpandBanner. It logs the tap, saves the
 * flipped flag to the banner preferences, and returns a copy of the state with the same flipped
 * flag.
 */
package app.banner4

import analytics.menu.MoreMenuTracker
import app.mvi.Reducer
import app.news.model.BannerAction
import app.news.model.HelpAction
import app.news.model.SubscriptionState
import app.news.prefs.BasicBannerPreferences

internal class ExpandBannerReducer(
    private val bannerAnalytics: MoreMenuTracker,
    private val expandableStateRepository: BasicBannerPreferences
) : Reducer<BannerAction.ExpandBanner, SubscriptionState.SubscribedState, BannerAction, HelpAction> {
    override val actionClass = BannerAction.ExpandBanner::class
    override suspend fun process(
        action: BannerAction.ExpandBanner,
        state: SubscriptionState.SubscribedState
    ): Reducer.Result<SubscriptionState.SubscribedState, BannerAction, HelpAction> {
        bannerAnalytics.trackExpandMoreMenuItem()
        // The stored value and the new state both use the negation of the incoming flag. For
        // example, true in the state saves and returns false. LoadBannerReducer reads this value
        // back on ScreenLoad.
        expandableStateRepository.setBannerExpanded(!state.isExpanded)
        return result(state.copy(isExpanded = !state.isExpanded), null)
    }
}
