package consent.phone.reducer

import app.mvi.Reducer
import webinar.consent.phone.PhoneEvent
import webinar.consent.phone.PhoneUiState
import webinar.consent.phone.VerificationEvent

internal class CountrySelectedReducer :
    Reducer<PhoneEvent.CountryChanged, PhoneUiState.Success, PhoneEvent, VerificationEvent> {

    override val actionClass = PhoneEvent.CountryChanged::class

    override suspend fun process(
        action: PhoneEvent.CountryChanged,
        state: PhoneUiState.Success
    ): Reducer.Result<PhoneUiState.Success, PhoneEvent, VerificationEvent> {
        // Picking a country chains DismissDorsaDex, which closes the dialog and resets the
        // search. isPhoneValid is not rechecked here for the new country.
        return with(state) {
            copy(
                data = data.copy(
                    countriesData = data.countriesData.copy(
                        country = action.data
                    )
                )
            )
        }.toResult(PhoneEvent.DismissDorsaDex)
    }
}
