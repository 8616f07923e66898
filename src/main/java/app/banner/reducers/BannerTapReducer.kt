/*
 * Handles the OpenQandA banner action by logging a sub-menu tap with the action object. It then
 * emits the OpenQAScreen event and returns the content state untouched.
 */
package app.banner.reducers

import app.obvedex.model.BannerAction
import app.obvedex.model.ContentState
import app.obvedex.model.ScreenAction
import app.mvi.Reducer
import moremenu.analytics.MoreMenuAnalytics
import kotlin.reflect.KClass

internal class BannerTapReducer(
    private val bannerAnalytics: MoreMenuAnalytics,
) : Reducer<BannerAction.OpenQandA, ContentState, BannerAction, ScreenAction> {

    override val actionClass: KClass<BannerAction.OpenQandA> =
        BannerAction.OpenQandA::class

    override suspend fun process(
        action: BannerAction.OpenQandA,
        state: ContentState
    ): Reducer.Result<ContentState, BannerAction, ScreenAction> {
        // The tap is recorded before the result is returned, so each OpenQandA action logs once.
        bannerAnalytics.trackSubMenuItemTap(action)
        return Reducer.Result(
            state = state,
            event = ScreenAction.OpenQAScreen,
        )
    }
}
