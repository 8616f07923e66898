/*
 * Turns a GoBack action into a NavigateBack navigation event and leaves the pager state unchanged,
 * whatever PagerState subtype it is.
 */
package reducer3

import app.mvi.Reducer
import app.search.state.NavigationAction
import app.search.state.PagerState
import app.search.state.SearchAction
import kotlin.reflect.KClass

class ResetReducer :
    Reducer<SearchAction.GoBack, PagerState, SearchAction, NavigationAction> {

    override val actionClass: KClass<SearchAction.GoBack> = SearchAction.GoBack::class

    override suspend fun process(
        action: SearchAction.GoBack,
        state: PagerState,
    ): Reducer.Result<PagerState, SearchAction, NavigationAction> =
        Reducer.Result(
            state = state,
            event = NavigationAction.NavigateBack,
        )
}
