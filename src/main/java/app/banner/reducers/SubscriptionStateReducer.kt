/*
 * Builds the banner content state when the screen loads. It reads the user's tier, the
 * store-purchase setting, the persisted expanded flag and the terms providers. It returns one of
 * three states: Subscribed with full terms, Hidden, or UnSubscribed with a banner loaded through
 * the use case plus short terms.
 */
package app.banner.reducers

import app.banner.ExpandableStateStore
import app.banner2.ServerBannerUseCase
import app.obvedex.model.BannerAction
import app.obvedex.model.ContentState
import app.obvedex.model.ScreenAction
import app.mvi.Reducer
import legal.FullTermsProvider
import legal.ShortTermsProvider
import user.UserPurchaseSettings
import user.UserState
import user.UserType
import user.isUserType
import kotlin.reflect.KClass

internal class SubscriptionStateReducer(
    private val userState: UserState,
    private val useCase: ServerBannerUseCase,
    private val userPurchaseSettings: UserPurchaseSettings,
    private val expandableStateRepository: ExpandableStateStore,
    private val subscribedUsersItemsFactory: FullTermsProvider,
    private val unSubscribedUsersItemsFactory: ShortTermsProvider
) : Reducer<BannerAction.ScreenLoad, ContentState, BannerAction, ScreenAction> {

    override val actionClass: KClass<BannerAction.ScreenLoad> =
        BannerAction.ScreenLoad::class

    override suspend fun process(action: BannerAction.ScreenLoad, state: ContentState): Reducer.Result<ContentState, BannerAction, ScreenAction> {
        val isSubscribed: Boolean = userState.user.isUserType(UserType.PRO)
        // Branch order matters. PRO is tested first, so a PRO user gets Subscribed even when store
        // purchases are disabled. A non-PRO user with purchases disabled gets Hidden, and
        // loadBanner is not called.
        val contentState: ContentState = when {
            isSubscribed -> ContentState.Subscribed(
                subscribedUsersItemsFactory.getTerms(),
                expandableStateRepository.isExpanded()
            )
            !userPurchaseSettings.isStorePurchaseEnabled() -> ContentState.Hidden
            else -> ContentState.UnSubscribed(
                model = useCase.loadBanner(),
                dataItems = unSubscribedUsersItemsFactory.getTerms(),
                isExpanded = expandableStateRepository.isExpanded()
            )
        }
        return contentState.toResult(null)
    }
}
