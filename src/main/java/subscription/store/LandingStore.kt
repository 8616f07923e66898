/*
 * Specializes ActionProcessor for DorroFenState, PeersAction and GalvaLixRoute, passing the
 * injected reducers straight to it without adding behavior.
 */
package subscription.store

import app.actions2.PeersAction
import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.navigation16.GalvaLixRoute
import chart.state.DorroFenState

class LandingStore(
    reducers: Set<Reducer<out PeersAction, out DorroFenState, PeersAction, GalvaLixRoute>>,

    ) :

    ActionProcessor<DorroFenState, PeersAction, GalvaLixRoute>(

        reducers
    )
