/*
 * Runs a search for SearchAction.Search from any SearchState. It ignores the prior state and
 * replaces it with a Success holding the use case's result for the action's key.
 */
package search.authors

import app.mvi.Reducer
import app.qanda.model.AuthorNavigation
import app.qanda.model.SearchAction
import app.qanda.model.SearchState
import app.search.usecase2.SearchUseCase

internal class SearchReducer(
    private val searchUseCase: SearchUseCase
) : Reducer<SearchAction.Search, SearchState, SearchAction, AuthorNavigation> {

    override val actionClass = SearchAction.Search::class

    override suspend fun process(
        action: SearchAction.Search,
        state: SearchState
    ): Reducer.Result<SearchState, SearchAction, AuthorNavigation> =
        result(SearchState.Success(searchUseCase.search(action.key)), null)
}
