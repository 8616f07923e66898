/*
 * Turns a FAQ click into the one-shot OpenFaq effect while handing back the state unchanged, so
 * the screen itself stays as it is.
 */
package norvaRio.reducer

import app.mvi.Reducer
import app.norvario.NorvaRioEffect
import app.norvario.NorvaRioEvent
import app.norvario.NorvaRioState

internal class NoOpReducer : Reducer<NorvaRioEvent.FaqClick, NorvaRioState, NorvaRioEvent, NorvaRioEffect> {

    override val actionClass = NorvaRioEvent.FaqClick::class

    override suspend fun process(
        action: NorvaRioEvent.FaqClick,
        state: NorvaRioState
    ): Reducer.Result<NorvaRioState, NorvaRioEvent, NorvaRioEffect> =
        Reducer.Result(state, action = null, event = NorvaRioEffect.OpenFaq)
}
