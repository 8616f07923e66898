/*
 * Runs a search for the action's key and replaces whatever the current state is with a Success
 * state holding the result.
 */
package app.search.reducer

import app.mvi.Reducer
import app.search.events.SearchUseCase
import search4.EventNavigation
import search4.SearchAction
import search4.SearchState

class SearchReducer(
    private val searchUseCase: SearchUseCase
) : Reducer<SearchAction.Search, SearchState, SearchAction, EventNavigation> {

    override val actionClass = SearchAction.Search::class

    override suspend fun process(
        action: SearchAction.Search,
        state: SearchState,
    ): Reducer.Result<SearchState, SearchAction, EventNavigation> {

        // No loading or error state is produced here, and an exception from the use case leaves
        // this method without a new state.
        val result = searchUseCase.search(
            action.key
        )

        // The second argument is null, so this search emits no navigation.
        return result<SearchState, SearchAction>(
            SearchState.Success(result),
            null
        )
    }
}
