/*
 * Stores the typed search text in the loaded pager data when a SearchTyped action arrives.
 */
package reducer3

import app.mvi.Reducer
import app.search.state.NavigationAction
import app.search.state.PagerState
import app.search.state.SearchAction
import kotlin.reflect.KClass

class HintClickReducer : Reducer<SearchAction.SearchTyped, PagerState.Success, SearchAction, NavigationAction> {

    override val actionClass: KClass<SearchAction.SearchTyped> = SearchAction.SearchTyped::class

    /**
     * Copies the state and its nested data, changing only searchKey, and passes null as the
     * follow-up action. Example: typing "ab" replaces the previous key while tabs, hint and
     * selected tab stay as they were.
     */
    override suspend fun process(
        action: SearchAction.SearchTyped,
        state: PagerState.Success,
    ): Reducer.Result<PagerState.Success, SearchAction, NavigationAction> =
        result(
            state.copy(
                data = state.data.copy(
                    searchKey = action.key,
                ),
            ),
            null,
        )
}
