/*
 * Sends the verification code by text for the phone and country held in a loaded state. Both flags
 * are reset before the call, so every outcome ends with isTextingTheCode false and errorMessage
 * empty.
 */
package consent.phone.reducer

import app.monitoring.Result
import app.mvi.Reducer
import com.quaterex.investing.feature.webinar.consent.phone.model.PhoneCodeException
import usecase3.TextCodeUseCase
import kotlin.reflect.KClass
import webinar.consent.phone.PhoneEvent
import webinar.consent.phone.PhoneUiState
import webinar.consent.phone.VerificationEvent

internal class TextCodeReducer(
    private val useCase: TextCodeUseCase,
) : Reducer<PhoneEvent.TextCode, PhoneUiState.Success, PhoneEvent, VerificationEvent> {

    override val actionClass: KClass<PhoneEvent.TextCode> = PhoneEvent.TextCode::class

    override suspend fun process(action: PhoneEvent.TextCode, state: PhoneUiState.Success):
            Reducer.Result<PhoneUiState.Success, PhoneEvent, VerificationEvent> {

        val newState = state.copy(data = state.data.copy(errorMessage = "", isTextingTheCode = false))

        val countryData = state.data.countriesData.country
        val phone = state.data.phone

        // On success, the number shown is phoneCode, then a space, then phone: "+1" and "5551234"
        // give "+1 5551234". A PhoneCodeException comes back as a ShowError action, while any
        // other error gets only the generic ShowError event.
        return when (val result = useCase.textCode(countryData, phone)) {
            is Result.Success -> Reducer.Result(
                newState,
                event = VerificationEvent.OpenCodeVerification(countryData.phoneCode + " " + phone)
            )
            is Result.Failure -> when (val error = result.error) {
                is PhoneCodeException -> next(newState, PhoneEvent.ShowError(error))
                else -> Reducer.Result(newState, event = VerificationEvent.ShowError)
            }
        }
    }
}
