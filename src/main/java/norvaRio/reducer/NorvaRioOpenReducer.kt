/*
 * Restarts loading on ReloadData: whatever the current state, it becomes Loading, and a ScreenLoad
 * for the same instrument id follows as the next action.
 */
package norvaRio.reducer

import app.mvi.Reducer
import app.norvario.NorvaRioEffect
import app.norvario.NorvaRioEvent
import app.norvario.NorvaRioState

internal class NorvaRioOpenReducer :
    Reducer<NorvaRioEvent.ReloadData, NorvaRioState, NorvaRioEvent, NorvaRioEffect> {
    override val actionClass = NorvaRioEvent.ReloadData::class

    override suspend fun process(
        action: NorvaRioEvent.ReloadData,
        state: NorvaRioState
    ): Reducer.Result<NorvaRioState, NorvaRioEvent, NorvaRioEffect> = Reducer.Result(
        state = NorvaRioState.Loading,
        NorvaRioEvent.ScreenLoad(action.instrumentId)
    )
}
