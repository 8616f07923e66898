/*
 * Closes an opened pro tip: a ProTipCloseClick copies the Success state with the opened item
 * cleared, and nothing else follows.
 */
package norvaRio.reducer

import app.mvi.Reducer
import app.norvario.NorvaRioEffect
import app.norvario.NorvaRioEvent
import app.norvario.NorvaRioState

internal class ClearValueReducer :
    Reducer<NorvaRioEvent.ProTipCloseClick, NorvaRioState.Success, NorvaRioEvent, NorvaRioEffect> {
    override val actionClass = NorvaRioEvent.ProTipCloseClick::class

    override suspend fun process(
        action: NorvaRioEvent.ProTipCloseClick,
        state: NorvaRioState.Success
    ) = result(
        state.copy(
            openedItem = null
        ),
        action = null
    )
}
