/*
 * Handles a CallCodeClicked action in three steps: it reports the click for the current webinar,
 * marks the screen as calling, and chains PhoneEvent.CallCode so that CallCodeReducer makes the
 * request.
 */
package consent.phone.reducer

import app.mvi.Reducer
import app.webinars2.WebinarPhoneVerificationTracker
import webinar.consent.phone.PhoneEvent
import webinar.consent.phone.PhoneUiState
import webinar.consent.phone.VerificationEvent

internal class AnalyticsTrackingReducer(
    private val analytics: WebinarPhoneVerificationTracker,
) : Reducer<PhoneEvent.CallCodeClicked, PhoneUiState.Success, PhoneEvent, VerificationEvent> {

    override val actionClass = PhoneEvent.CallCodeClicked::class

    override suspend fun process(
        action: PhoneEvent.CallCodeClicked,
        state: PhoneUiState.Success,
    ): Reducer.Result<PhoneUiState.Success, PhoneEvent, VerificationEvent> {

        analytics.trackCallMeClick(state.data.webinar)
        // CallCodeReducer clears the calling flag set here before the use case result is known.
        return state.copy(data = state.data.copy(isCallingWithTheCode = true)).toResult(PhoneEvent.CallCode)
    }
}
