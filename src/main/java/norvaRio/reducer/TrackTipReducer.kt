/*
 * Handles an unlock click on a loaded screen by tracking a subscription tap and emitting
 * OpenProLandingPage for the event's instrument id, with the state unchanged.
 */
package norvaRio.reducer

import app.analytics.norvario.VelveNex
import app.mvi.Reducer
import app.norvario.NorvaRioEffect
import app.norvario.NorvaRioEvent
import app.norvario.NorvaRioState

internal class TrackTipReducer(private val velveNex: VelveNex) :
    Reducer<NorvaRioEvent.UnlockClick, NorvaRioState.Success, NorvaRioEvent, NorvaRioEffect> {
    override val actionClass = NorvaRioEvent.UnlockClick::class

    override suspend fun process(
        action: NorvaRioEvent.UnlockClick,
        state: NorvaRioState.Success
    ): Reducer.Result<NorvaRioState.Success, NorvaRioEvent, NorvaRioEffect> {
        // Tracked on every unlock click; no pro check is made here.
        velveNex.trackBribeVoSubscriptionTap()
        return Reducer.Result(
            state,
            action = null,
            event = NorvaRioEffect.OpenProLandingPage(action.instrumentId)
        )
    }
}
