/*
 * Handles the text-me click on a loaded screen: logs the click for the state's webinar, sets
 * isTextingTheCode, then chains a TextCode action so that a separate reducer sends the code.
 */
package consent.phone.reducer

import app.mvi.Reducer
import app.webinars2.WebinarPhoneVerificationTracker
import kotlin.reflect.KClass
import webinar.consent.phone.PhoneEvent
import webinar.consent.phone.PhoneUiState
import webinar.consent.phone.VerificationEvent

internal class ActionTrackingReducer(
    private val analytics: WebinarPhoneVerificationTracker,
) : Reducer<PhoneEvent.TextCodeClicked, PhoneUiState.Success, PhoneEvent, VerificationEvent> {

    override val actionClass: KClass<PhoneEvent.TextCodeClicked> = PhoneEvent.TextCodeClicked::class

    override suspend fun process(
        action: PhoneEvent.TextCodeClicked,
        state: PhoneUiState.Success
    ): Reducer.Result<PhoneUiState.Success, PhoneEvent, VerificationEvent> {

        analytics.trackTextMeClick(state.data.webinar)

        // The flag stays true until the reducer handling TextCode resets it.
        return next(
            nextState = state.copy(data = state.data.copy(isTextingTheCode = true)),
            nextAction = PhoneEvent.TextCode
        )
    }
}
