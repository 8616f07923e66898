/*
 * Specialises ActionProcessor for search state, actions and navigation events, and hands it the
 * injected reducers.
 */
package search.reducers

import app.mvi.ActionProcessor
import app.mvi.Reducer
import search6.InstrumentNavigation
import search6.SearchAction
import search6.SearchState

class SearchStore(
    reducers: Set<Reducer<SearchAction, SearchState, SearchAction, InstrumentNavigation>>
) : ActionProcessor<SearchState, SearchAction, InstrumentNavigation>(reducers)
