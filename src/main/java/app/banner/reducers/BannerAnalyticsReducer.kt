/*
 * Handles the banner expand action by logging an analytics event and then flipping the expanded
 * flag on subscribed or unsubscribed content. The new value is also written to the
 * expandable-state store. Any other content state is returned unchanged.
 */
package app.banner.reducers

import app.banner.ExpandableStateStore
import app.obvedex.model.BannerAction
import app.obvedex.model.ContentState
import app.obvedex.model.ScreenAction
import app.mvi.Reducer
import moremenu.analytics.MoreMenuAnalytics
import kotlin.reflect.KClass

internal class BannerAnalyticsReducer(
    private val bannerAnalytics: MoreMenuAnalytics,
    private val expandableStateRepository: ExpandableStateStore,
) : Reducer<BannerAction.ExpandBanner, ContentState, BannerAction, ScreenAction> {

    override val actionClass: KClass<BannerAction.ExpandBanner> =
        BannerAction.ExpandBanner::class

    override suspend fun process(
        action: BannerAction.ExpandBanner,
        state: ContentState,
    ): Reducer.Result<ContentState, BannerAction, ScreenAction> {
        // Tracking runs before the state check, so it is logged even when the state is neither
        // variant.
        bannerAnalytics.trackExpandMoreMenuItem()
        val contentState: ContentState = when {
            state is ContentState.Subscribed -> {
                // The store is written before the copy is built. Example: if isExpanded is false,
                // true is saved, and a copy with isExpanded true is returned.
                expandableStateRepository.setExpanded(!state.isExpanded)

                state.copy(isExpanded = !state.isExpanded)
            }
            state is ContentState.UnSubscribed -> {
                expandableStateRepository.setExpanded(!state.isExpanded)

                state.copy(isExpanded = !state.isExpanded)
            }
            else -> state
        }
        return contentState.toResult(null)
    }
}
