package search2

import app.mvi.ActionProcessor
import app.mvi.Reducer
import search.ArticleAction
import search.SearchEvent
import search.SearchState

/**
 * Each reducer names the event class it handles through actionClass.
 */
internal class SearchStore(
    reducers: Set<Reducer<SearchEvent, SearchState, SearchEvent, ArticleAction>>,
) : ActionProcessor<SearchState, SearchEvent, ArticleAction>(reducers)
