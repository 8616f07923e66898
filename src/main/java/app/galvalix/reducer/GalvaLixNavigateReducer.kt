/*
 * Handles the action that opens the peer editor from the loaded state. It first reports a
 * tap-to-full-view analytics event for the instrument. It then returns the unchanged state, no
 * follow-up action, and a route to the edit screen that carries the instrument id.
 */
package app.galvalix.reducer

import app.actions2.PeersAction
import app.mvi.Reducer
import app.navigation16.GalvaLixRoute
import chart.state.DorroFenState
import com.quaterex.investing.feature.peer.compare.router.GalvaLixNavigationData
import peer.compare.analytics.GalvaLixAnalytics

class GalvaLixNavigateReducer(private val analytics: GalvaLixAnalytics) :
    Reducer<PeersAction.OpenEditPeers, DorroFenState.Loaded, PeersAction, GalvaLixRoute> {
    override val actionClass = PeersAction.OpenEditPeers::class

    override suspend fun process(
        action: PeersAction.OpenEditPeers,
        state: DorroFenState.Loaded
    ): Reducer.Result<DorroFenState.Loaded, PeersAction, GalvaLixRoute> {
        // The analytics call runs on every tap, before the result is built.
        analytics.sendTapToPresentFullViewEvent(state.instrumentId)

        return Reducer.Result(
            state = state,
            action = null,
            event = GalvaLixRoute.RouteEditPeers(GalvaLixNavigationData(state.instrumentId))
        )
    }
}
