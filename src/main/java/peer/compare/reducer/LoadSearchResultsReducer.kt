/*
 * Runs the search for the query already stored in the Success state and folds the outcome back
 * into it. The query is the one SetLoadingReducer writes, and this reducer clears the showLoading
 * flag that SetLoadingReducer raises.
 */
package peer.compare.reducer

import app.monitoring.Result
import app.mvi.Reducer
import app.actions2.GalvaLixEvent
import app.galvalix.model.SearchSymbolState
import app.navigation16.ToastAction
import instruments.search.SearchInstrumentsUseCase
import kotlin.reflect.KClass

class LoadSearchResultsReducer(
    private val searchInstrumentsUseCase: SearchInstrumentsUseCase,
) : Reducer<GalvaLixEvent.LoadSearchItems, SearchSymbolState.Success, GalvaLixEvent, ToastAction> {

    override val actionClass: KClass<GalvaLixEvent.LoadSearchItems> = GalvaLixEvent.LoadSearchItems::class
    override suspend fun process(
        action: GalvaLixEvent.LoadSearchItems,
        state: SearchSymbolState.Success
    ): Reducer.Result<SearchSymbolState.Success, GalvaLixEvent, ToastAction> {

        // The query comes from state, not from the action, so it has to be stored before
        // LoadSearchItems is processed.
        val searchQuery = state.data.searchQuery
        val loadSearchResult = searchInstrumentsUseCase.search(searchQuery)

        // On failure the old items remain and only showLoading is cleared.
        val newState = if (loadSearchResult is Result.Success)
            // On success the found list replaces items outright without merging. The selected
            // items and the query are kept.
            SearchSymbolState.Success(
                state.data.copy(
                    items = loadSearchResult.value,
                    showLoading = false
                )
            ) else SearchSymbolState.Success(
                state.data.copy(
                    showLoading = false
                )
            )

        // No follow-up event is requested. For example, a successful search for "abc" shows its
        // results with loading off.
        return result(state = newState, action = null)
    }
}
