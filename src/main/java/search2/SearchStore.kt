/*
 * Hands the given set of reducers to an ActionProcessor over search state, search events and
 * article actions.
 */
package search2

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.search3.ArticleAction
import app.search3.SearchAction as SearchEvent
import app.search3.SearchState

internal class SearchStore(
    reducers: Set<Reducer<out SearchEvent, out SearchState, SearchEvent, ArticleAction>>,
) : ActionProcessor<SearchState, SearchEvent, ArticleAction>(reducers)
