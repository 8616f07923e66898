/*
 * Asks the use case for a call with the code to the entered number and maps the outcome. A
 * PhoneCodeException becomes a chained ShowError action, any other failure becomes a generic
 * VerificationEvent.ShowError, and success opens code verification.
 */
package consent.phone.reducer

import app.monitoring.Result
import app.mvi.Reducer
import com.quaterex.investing.feature.webinar.consent.phone.model.PhoneCodeException
import usecase3.CallCodeUseCase
import webinar.consent.phone.PhoneEvent
import webinar.consent.phone.PhoneUiState
import webinar.consent.phone.VerificationEvent

internal class CallCodeReducer(
    private val useCase: CallCodeUseCase,
) : Reducer<PhoneEvent.CallCode, PhoneUiState.Success, PhoneEvent, VerificationEvent> {

    override val actionClass = PhoneEvent.CallCode::class

    override suspend fun process(
        action: PhoneEvent.CallCode,
        state: PhoneUiState.Success,
    ): Reducer.Result<PhoneUiState.Success, PhoneEvent, VerificationEvent> {

        // Every outcome starts from this copy, so the earlier error text and the calling flag set
        // by AnalyticsTrackingReducer are cleared whatever the result.
        val loadingState = state.copy(data = state.data.copy(errorMessage = "", isCallingWithTheCode = false))

        val country = state.data.countriesData.country
        val phone = state.data.phone

        return when (val result = useCase.callCode(country, phone)) {
            is Result.Failure -> when (val error = result.error) {
                is PhoneCodeException -> loadingState.toResult(PhoneEvent.ShowError(error))
                else -> toResult(loadingState, null, VerificationEvent.ShowError)
            }
            is Result.Success -> toResult(loadingState, null, VerificationEvent.OpenCodeVerification(state.data.countriesData.country.phoneCode + " " + state.data.phone))
        }
    }
}
