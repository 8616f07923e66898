/*
 * Bundles every injected phone reducer into one ActionProcessor; each reducer names the action it
 * handles through actionClass.
 */
package consent.phone.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import webinar.consent.phone.PhoneEvent
import webinar.consent.phone.PhoneUiState
import webinar.consent.phone.VerificationEvent

internal class CombinedPhoneReducer(
    reducers: Set<Reducer<out PhoneEvent, out PhoneUiState, PhoneEvent, VerificationEvent>>,
) : ActionProcessor<PhoneUiState, PhoneEvent, VerificationEvent>(reducers)
