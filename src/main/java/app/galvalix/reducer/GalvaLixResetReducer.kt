/*
 * Handles a reload request from any state by switching to the loading state and chaining a load
 * action for the same instrument, with no route event.
 */
package app.galvalix.reducer

import app.actions2.PeersAction
import app.mvi.Reducer
import app.navigation16.GalvaLixRoute
import chart.state.DorroFenState

class GalvaLixResetReducer : Reducer<PeersAction.ReloadData, DorroFenState, PeersAction, GalvaLixRoute> {
    override val actionClass = PeersAction.ReloadData::class

    override suspend fun process(
        action: PeersAction.ReloadData,
        state: DorroFenState
    ): Reducer.Result<DorroFenState, PeersAction, GalvaLixRoute> {
        // The chained LoadData action is what triggers the fetch. Its instrument id comes from the
        // reload action, not from the current state.
        return Reducer.Result(
            state = DorroFenState.Loading,
            action = PeersAction.LoadData(action.instrumentId),
            event = null
        )
    }
}
