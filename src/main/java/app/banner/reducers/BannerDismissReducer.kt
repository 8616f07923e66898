/*
 * Handles the OpenLp banner action by recording two analytics events and then emitting the OpenLp
 * screen event. The content state is left as it was.
 */
package app.banner.reducers

import app.obvedex.model.BannerAction
import app.obvedex.model.ContentState
import app.obvedex.model.ScreenAction
import app.mvi.Reducer
import moremenu.analytics.MoreMenuAnalytics
import kotlin.reflect.KClass

internal class BannerDismissReducer(
    private val bannerAnalytics: MoreMenuAnalytics,
) : Reducer<BannerAction.OpenLp, ContentState, BannerAction, ScreenAction> {

    override val actionClass: KClass<BannerAction.OpenLp> =
        BannerAction.OpenLp::class

    override suspend fun process(
        action: BannerAction.OpenLp,
        state: ContentState
    ): Reducer.Result<ContentState, BannerAction, ScreenAction> {
        // Both trackers fire for every OpenLp action, in this order, before the result is built.
        bannerAnalytics.trackTopMoreMenuItemTap()
        bannerAnalytics.trackProBannerTap()
        return Reducer.Result(
            state = state,
            event = ScreenAction.OpenLp,
        )
    }
}
