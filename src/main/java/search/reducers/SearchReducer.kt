/*
 * Runs a search for the action's key and always replaces the state with a Success holding the use
 * case's result.
 */
package search.reducers

import app.mvi.Reducer
import app.search.usecase3.SearchUseCase
import kotlin.reflect.KClass
import search6.InstrumentNavigation
import search6.SearchAction
import search6.SearchState

class SearchReducer(
    private val searchUseCase: SearchUseCase
) : Reducer<SearchAction.Search, SearchState, SearchAction, InstrumentNavigation> {

    override val actionClass: KClass<SearchAction.Search> =
        SearchAction.Search::class

    /**
     * When the current state is not Success, the use case gets null as its previous data. The
     * result is still Success, and no navigation event is emitted.
     */
    override suspend fun process(
        action: SearchAction.Search,
        state: SearchState
    ): Reducer.Result<SearchState, SearchAction, InstrumentNavigation> =
        Reducer.Result(
            SearchState.Success(
                searchUseCase.search(
                    (state as? SearchState.Success)?.data,
                    action.key
                )
            ),
            null
        )
}
