/*
 * Builds the banner state on ScreenLoad from the user and purchase settings, ignoring the incoming
 * state. PRO users get a subscribed state holding the term list and the saved expanded flag. Users
 * without store purchase get a hidden banner. Everyone else gets an unsubscribed state with the
 * loaded banner.
 */
package app.banner4

import app.mvi.Reducer
import app.news.model.BannerAction
import app.news.model.HelpAction
import app.news.model.SubscriptionState
import app.news.prefs.BasicBannerPreferences
import user.UserPurchaseSettings
import user.UserState
import user.UserType
import user.isUserType
import more.banner.BannerRepository
import termlist.TermListProvider

class LoadBannerReducer(
    private val userState: UserState,
    private val useCase: BannerRepository,
    private val userPurchaseSettings: UserPurchaseSettings,
    private val expandableStateRepository: BasicBannerPreferences,
    private val subscribedUsersItemsFactory: TermListProvider
) : Reducer<BannerAction.ScreenLoad, SubscriptionState, BannerAction, HelpAction> {
    override val actionClass = BannerAction.ScreenLoad::class
    override suspend fun process(
        action: BannerAction.ScreenLoad,
        state: SubscriptionState
    ): Reducer.Result<SubscriptionState, BannerAction, HelpAction> {
        // The branches are checked in order, so a PRO user gets SubscribedState even when store
        // purchase is disabled. Only non-PRO users reach the purchase check and the banner load.
        val newState = when {
            userState.user.isUserType(UserType.PRO) -> SubscriptionState.SubscribedState(subscribedUsersItemsFactory.buildTermList(), expandableStateRepository.isBannerExpanded())
            userPurchaseSettings.isStorePurchaseEnabled().not() -> SubscriptionState.HiddenState
            else -> SubscriptionState.UnSubscribedState(useCase.loadBanner())
        }
        // Emits the new state with no follow-up BannerAction.
        return result(newState, null)
    }
}
