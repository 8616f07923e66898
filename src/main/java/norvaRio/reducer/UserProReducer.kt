/*
 * Routes a header click by pro status: pro users get OpenAllNorvaRio, others get
 * OpenProLandingPage, both for the instrument in the current state, which is returned unchanged.
 */
package norvaRio.reducer

import app.mvi.Reducer
import app.norvario.NorvaRioEffect
import app.norvario.NorvaRioEvent
import app.norvario.NorvaRioState
import user.UserState
import user.UserType
import user.isUserType

internal class UserProReducer(
    private val userState: UserState
) :
    Reducer<NorvaRioEvent.HeaderClick, NorvaRioState, NorvaRioEvent, NorvaRioEffect> {
    override val actionClass = NorvaRioEvent.HeaderClick::class

    override suspend fun process(
        action: NorvaRioEvent.HeaderClick,
        state: NorvaRioState
    ): Reducer.Result<NorvaRioState, NorvaRioEvent, NorvaRioEffect> {
        val isPro = userState.user.isUserType(UserType.PRO)
        // Only Success and Error states carry an instrument id; others give null.
        val instrumentId = when (state) {
            is NorvaRioState.Success -> state.instrumentId
            is NorvaRioState.Error -> state.instrumentId
            else -> null
        }
        // A null id means no effect, so a click while Loading does nothing.
        val effect = instrumentId?.let {
            if (isPro) NorvaRioEffect.OpenAllNorvaRio(it)
            else NorvaRioEffect.OpenProLandingPage(it)
        }
        return Reducer.Result(state, action = null, event = effect)
    }
}
