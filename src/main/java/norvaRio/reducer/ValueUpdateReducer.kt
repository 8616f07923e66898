/*
 * Opens a pro tip: a ProTipClick copies the Success state with the clicked tip as the opened item,
 * replacing any tip already open, and emits nothing.
 */
package norvaRio.reducer

import app.mvi.Reducer
import app.norvario.NorvaRioEffect
import app.norvario.NorvaRioEvent
import app.norvario.NorvaRioState

internal class ValueUpdateReducer :
    Reducer<NorvaRioEvent.ProTipClick, NorvaRioState.Success, NorvaRioEvent, NorvaRioEffect> {
    override val actionClass = NorvaRioEvent.ProTipClick::class

    override suspend fun process(
        action: NorvaRioEvent.ProTipClick,
        state: NorvaRioState.Success
    ) = result(
        state.copy(openedItem = action.proTip),
        action = null
    )
}
