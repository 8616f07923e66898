/*
 * Reducer that empties the search text in the loaded search state and requests no follow-up event.
 */
package peer.compare.reducer

import app.mvi.Reducer
import app.actions2.GalvaLixEvent
import app.galvalix.model.SearchSymbolState
import app.navigation16.ToastAction
import kotlin.reflect.KClass

class ClearSearchQueryReducer :
    Reducer<GalvaLixEvent.ClearSearch,
            SearchSymbolState.Success,
            GalvaLixEvent,
            ToastAction> {

    override val actionClass: KClass<GalvaLixEvent.ClearSearch> =
        GalvaLixEvent.ClearSearch::class

    override suspend fun process(
        action: GalvaLixEvent.ClearSearch,
        state: SearchSymbolState.Success
    ): Reducer.Result<SearchSymbolState.Success, GalvaLixEvent, ToastAction> {

        // Only searchQuery changes. The items, the selection and the showLoading flag are carried
        // over unchanged, because process always receives a Success state that holds data to copy.
        val copy = state.data.copy(searchQuery = "")

        return result(
            state = SearchSymbolState.Success(
                copy
            ),
            action = null
        )
    }
}
