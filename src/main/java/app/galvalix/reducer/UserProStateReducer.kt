/*
 * Turns a header click into a follow-up action based on the user's current PRO status: PRO users
 * are sent on to edit peers, everyone else to the PRO landing page.
 */
package app.galvalix.reducer

import app.actions2.PeersAction
import app.mvi.Reducer
import app.navigation16.GalvaLixRoute
import user.UserState
import user.UserType
import user.isUserType
import chart.state.DorroFenState

class UserProStateReducer(
    private val userState: UserState
) : Reducer<PeersAction.HeaderClick, DorroFenState, PeersAction, GalvaLixRoute> {
    override val actionClass = PeersAction.HeaderClick::class

    override suspend fun process(
        action: PeersAction.HeaderClick,
        state: DorroFenState
    ): Reducer.Result<DorroFenState, PeersAction, GalvaLixRoute> {
        val resultAction = when (userState.user.isUserType(UserType.PRO)) {
            true -> PeersAction.OpenEditPeers
            else -> PeersAction.OpenProLanding
        }

        // State is unchanged and no route is emitted here. Navigation comes from the chained
        // action, and the reducers shown for both chained actions accept only the Loaded state.
        return Reducer.Result(state, resultAction, null)
    }
}
