package norvaRio.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.norvario.NorvaRioEffect
import app.norvario.NorvaRioEvent
import app.norvario.NorvaRioState

/**
 * Holds all NorvaRio reducers; each declares its event through actionClass.
 */
internal class NorvaRioStore(
    reducers: Set<Reducer<out NorvaRioEvent, out NorvaRioState, NorvaRioEvent, NorvaRioEffect>>
) : ActionProcessor<NorvaRioState, NorvaRioEvent, NorvaRioEffect>(reducers)
