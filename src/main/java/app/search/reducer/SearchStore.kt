/*
 * Binds the search reducers to ActionProcessor, which dispatches each incoming SearchAction to a
 * reducer in the injected set.
 */
package app.search.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import search4.EventNavigation
import search4.SearchAction
import search4.SearchState

class SearchStore(
    reducers: Set<Reducer<SearchAction, SearchState, SearchAction, EventNavigation>>
) : ActionProcessor<SearchState, SearchAction, EventNavigation>(reducers)
