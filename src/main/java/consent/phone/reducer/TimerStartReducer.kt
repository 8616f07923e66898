/*
 * Handles Reload from any PhoneUiState, not only Success: it switches to Loading and chains
 * ScreenLoad with the reload's data so the screen is loaded again.
 */
package consent.phone.reducer

import app.mvi.Reducer
import webinar.consent.phone.PhoneEvent
import webinar.consent.phone.PhoneUiState
import webinar.consent.phone.VerificationEvent

internal class TimerStartReducer : Reducer<
        PhoneEvent.Reload,
        PhoneUiState,
        PhoneEvent,
        VerificationEvent,
        > {
    override val actionClass = PhoneEvent.Reload::class

    override suspend fun process(
        action: PhoneEvent.Reload,
        state: PhoneUiState,
    ): Reducer.Result<PhoneUiState, PhoneEvent, VerificationEvent> {
        return PhoneUiState.Loading.toResult(PhoneEvent.ScreenLoad(action.data))
    }
}
