/*
 * Starts the symbol search flow. On LoadInitialItems it sets Loading, whatever the current state
 * is, and chains a LoadMostActiveInstruments event that carries the same main symbol and selected
 * instruments. That event is then reduced into Success or Error.
 */
package peer.compare.reducer

import app.mvi.Reducer
import app.actions2.GalvaLixEvent
import app.galvalix.model.SearchSymbolState
import app.navigation16.ToastAction

class SearchSymbolReducer :
    Reducer<GalvaLixEvent.LoadInitialItems, SearchSymbolState, GalvaLixEvent, ToastAction> {
    override val actionClass = GalvaLixEvent.LoadInitialItems::class

    override suspend fun process(
        action: GalvaLixEvent.LoadInitialItems,
        state: SearchSymbolState
    ): Reducer.Result<SearchSymbolState, GalvaLixEvent, ToastAction> {
        return result(
            state = SearchSymbolState.Loading,
            action = GalvaLixEvent.LoadMostActiveInstruments(
                mainSymbol = action.mainSymbol,
                selectedInstruments = action.selectedInstruments
            )
        )
    }
}
