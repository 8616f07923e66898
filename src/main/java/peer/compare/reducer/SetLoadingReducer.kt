/*
 * Stores each typed query in the Success state, raises showLoading and returns no follow-up event.
 * The flag is cleared when LoadSearchResultsReducer finishes.
 */
package peer.compare.reducer

import app.mvi.Reducer
import app.actions2.GalvaLixEvent
import app.galvalix.model.SearchSymbolState
import app.navigation16.ToastAction

class SetLoadingReducer :
    Reducer<GalvaLixEvent.SearchQuery,
            SearchSymbolState.Success,
            GalvaLixEvent,
            ToastAction> {
    override val actionClass = GalvaLixEvent.SearchQuery::class

    override suspend fun process(
        action: GalvaLixEvent.SearchQuery,
        state: SearchSymbolState.Success
    ): Reducer.Result<SearchSymbolState.Success, GalvaLixEvent, ToastAction> {

        // Items are left untouched, so the previous results stay visible while the new search
        // loads.
        val copy = state.data.copy(
            searchQuery = action.query,
            showLoading = true
        )

        return Reducer.Result(SearchSymbolState.Success(data = copy), null)
    }
}
