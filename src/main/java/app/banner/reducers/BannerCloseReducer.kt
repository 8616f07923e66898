/*
 * Handles the OpenFeedback banner action by logging a sub-menu tap with the action object and
 * emitting the OpenFeedbackScreen event. The content state is not changed.
 */
package app.banner.reducers

import app.obvedex.model.BannerAction
import app.obvedex.model.ContentState
import app.obvedex.model.ScreenAction
import app.mvi.Reducer
import moremenu.analytics.MoreMenuAnalytics
import kotlin.reflect.KClass

internal class BannerCloseReducer(
    private val bannerAnalytics: MoreMenuAnalytics,
) : Reducer<BannerAction.OpenFeedback, ContentState, BannerAction, ScreenAction> {

    override val actionClass: KClass<BannerAction.OpenFeedback> =
        BannerAction.OpenFeedback::class

    override suspend fun process(
        action: BannerAction.OpenFeedback,
        state: ContentState
    ): Reducer.Result<ContentState, BannerAction, ScreenAction> {
        bannerAnalytics.trackSubMenuItemTap(action)
        // Only an event is produced here; the state is handed back exactly as received.
        return Reducer.Result(
            state = state,
            event = ScreenAction.OpenFeedbackScreen,
        )
    }
}
