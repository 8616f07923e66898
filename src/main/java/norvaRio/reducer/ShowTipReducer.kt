/*
 * Handles a view-all-tips click on a loaded screen: the Success state is returned unchanged, and
 * OpenAllNorvaRio is emitted with the instrument id taken from the click event rather than from
 * the state.
 */
package norvaRio.reducer

import app.mvi.Reducer
import app.norvario.NorvaRioEffect
import app.norvario.NorvaRioEvent
import app.norvario.NorvaRioState

internal class ShowTipReducer :
    Reducer<NorvaRioEvent.ViewAllTipsClick, NorvaRioState.Success, NorvaRioEvent, NorvaRioEffect> {
    override val actionClass = NorvaRioEvent.ViewAllTipsClick::class

    override suspend fun process(
        action: NorvaRioEvent.ViewAllTipsClick,
        state: NorvaRioState.Success
    ): Reducer.Result<NorvaRioState.Success, NorvaRioEvent, NorvaRioEffect> = Reducer.Result(
        state,
        action = null,
        event = NorvaRioEffect.OpenAllNorvaRio(action.instrumentId)
    )
}
