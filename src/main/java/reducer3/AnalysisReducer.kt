/*
 * Hands the injected reducer set unchanged to ActionProcessor, typed for SearchAction inputs,
 * PagerState state and NavigationAction events.
 */
package reducer3

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.search.state.NavigationAction
import app.search.state.PagerState
import app.search.state.SearchAction

class AnalysisReducer(
    reducers: Set<Reducer<SearchAction, PagerState, SearchAction, NavigationAction>>,
) : ActionProcessor<PagerState, SearchAction, NavigationAction>(reducers)
