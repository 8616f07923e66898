/*
 * Turns an OpenDeepLink banner action into an OpenDeepLink screen event that carries the action's
 * deeplink. It makes no analytics call and no state change.
 */
package app.banner.reducers

import app.obvedex.model.BannerAction
import app.obvedex.model.ContentState
import app.obvedex.model.ScreenAction
import app.mvi.Reducer
import kotlin.reflect.KClass

internal class BannerLoadReducer : Reducer<BannerAction.OpenDeepLink, ContentState, BannerAction, ScreenAction> {

    override val actionClass: KClass<BannerAction.OpenDeepLink> =
        BannerAction.OpenDeepLink::class

    override suspend fun process(action: BannerAction.OpenDeepLink, state: ContentState): Reducer.Result<ContentState, BannerAction, ScreenAction> {
        // The deeplink value is passed through as-is, with no check in this reducer.
        return Reducer.Result(
            state = state,
            event = ScreenAction.OpenDeepLink(action.deeplink)
        )
    }
}
