/*
 * Handles a tab switch on the loaded search pager. It reports the chosen tab to analytics, then
 * stores that tab's mapped search hint and the new selected index.
 */
package reducer3

import app.mvi.Reducer
import app.search.analytics.SearchTabKeyMapper
import app.search.state.NavigationAction
import app.search.state.PagerState
import app.search.state.SearchAction
import kotlin.reflect.KClass
import tracking.AnalyticsTracker

class HintSelectReducer(
    private val searchHintMapper: SearchTabKeyMapper,
    private val analytics: AnalyticsTracker,
) : Reducer<SearchAction.TabChanged, PagerState.Success, SearchAction, NavigationAction> {

    override val actionClass: KClass<SearchAction.TabChanged> = SearchAction.TabChanged::class

    override suspend fun process(
        action: SearchAction.TabChanged,
        state: PagerState.Success,
    ): Reducer.Result<PagerState.Success, SearchAction, NavigationAction> {
        // action.index must be a valid position in tabs, because it indexes tabs directly here and
        // again below.
        analytics.track(tab = state.data.tabs[action.index])
        // The hint and the index come from the same tab. For example, index 2 sets
        // selectedTabIndex to 2 and the hint to the key mapped from tabs[2].
        return result(
            state.copy(
                data = state.data.copy(
                    searchHint = searchHintMapper.tabKey(state.data.tabs[action.index]),
                    selectedTabIndex = action.index,
                ),
            ),
            null,
        )
    }
}
