/*
 * Runs a search for the action's key and replaces the state with a Success holding the result; the
 * current data is handed to the use case only when the state is already Success, otherwise null
 * is.
 */
package search.news.reducer

import app.mvi.Reducer
import app.search3.ArticleAction
import app.search3.SearchAction
import app.search3.SearchState
import search.news.usecase.SearchUseCase

class SearchReducer(
    private val searchUseCase: SearchUseCase
) : Reducer<SearchAction.Search, SearchState, SearchAction, ArticleAction> {
    override val actionClass = SearchAction.Search::class

    override suspend fun process(action: SearchAction.Search, state: SearchState) =
        searchUseCase.search(
            (state as? SearchState.Success)?.data,
            action.key
        ).let {
            result<SearchState, SearchAction>(SearchState.Success(it), null)
        }
}
