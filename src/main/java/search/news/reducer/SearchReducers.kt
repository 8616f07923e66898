/*
 * Bundles the injected set of search reducers into an ActionProcessor typed for search state,
 * search actions and article effects.
 */
package search.news.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.search3.ArticleAction
import app.search3.SearchAction
import app.search3.SearchState

class SearchReducers(reducers: Set<Reducer<SearchAction, SearchState, SearchAction, ArticleAction>>) :
    ActionProcessor<SearchState, SearchAction, ArticleAction>(reducers)
