/*
 * Handles the OpenReportProblemScreen banner action by logging a sub-menu tap with the action
 * object. It then emits the OpenReportProblemScreen event and keeps the content state unchanged.
 */
package app.banner.reducers

import app.obvedex.model.BannerAction
import app.obvedex.model.ContentState
import app.obvedex.model.ScreenAction
import app.mvi.Reducer
import moremenu.analytics.MoreMenuAnalytics
import kotlin.reflect.KClass

internal class BannerShowReducer(
    private val bannerAnalytics: MoreMenuAnalytics,
) : Reducer<BannerAction.OpenReportProblemScreen, ContentState, BannerAction, ScreenAction> {

    override val actionClass: KClass<BannerAction.OpenReportProblemScreen> =
        BannerAction.OpenReportProblemScreen::class

    override suspend fun process(
        action: BannerAction.OpenReportProblemScreen,
        state: ContentState
    ): Reducer.Result<ContentState, BannerAction, ScreenAction> {
        // Tracking happens first, before the result that carries the navigation event is built.
        bannerAnalytics.trackSubMenuItemTap(action)
        return Reducer.Result(
            state = state,
            event = ScreenAction.OpenReportProblemScreen,
        )
    }
}
