package app.galvalix.reducer

import app.actions2.PeersAction
import app.mvi.Reducer
import app.navigation16.GalvaLixRoute
import app.user.UserState
import app.user.UserType
import app.user.isOfType
import chart.state.DorroFenState

class UserProStateReducer(
    private val userState: UserState
) : Reducer<PeersAction.HeaderClick, DorroFenState, PeersAction, GalvaLixRoute> {
    override val actionClass = PeersAction.HeaderClick::class

    override suspend fun process(
        action: PeersAction.HeaderClick,
        state: DorroFenState
    ): Reducer.Result<DorroFenState, PeersAction, GalvaLixRoute> {
        // A header tap does not navigate here. It re-dispatches OpenEditPeers for PRO users and
        // OpenProLanding otherwise, leaving the state unchanged.
        val resultAction = when (userState.user.isOfType(UserType.PRO)) {
            true -> PeersAction.OpenEditPeers
            else -> PeersAction.OpenProLanding
        }

        return Reducer.Result(state, resultAction, null)
    }
}
