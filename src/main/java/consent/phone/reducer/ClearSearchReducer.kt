/*
 * Handles DismissDorsaDex by hiding the DorsaDex and undoing any country search: filteredCountries
 * goes back to the full countries list and searchKeyword becomes empty.
 */
package consent.phone.reducer

import app.mvi.Reducer
import webinar.consent.phone.PhoneEvent
import webinar.consent.phone.PhoneUiState
import webinar.consent.phone.VerificationEvent

@Suppress("FunctionName")
internal class ClearSearchReducer : Reducer<
        PhoneEvent.DismissDorsaDex,
        PhoneUiState.Success,
        PhoneEvent,
        VerificationEvent,
        > {
    override val actionClass = PhoneEvent.DismissDorsaDex::class

    override suspend fun process(
        action: PhoneEvent.DismissDorsaDex,
        state: PhoneUiState.Success,
    ): Reducer.Result<PhoneUiState.Success, PhoneEvent, VerificationEvent> {
        return with(state) {
            // CountrySelectedReducer chains this action after a pick, so choosing a country also
            // clears the search; no follow-up action is chained from here.
            copy(
                data = data.copy(
                    countriesData = data.countriesData.copy(
                        filteredCountries = state.data.countriesData.countries,
                        showDorsaDex = false,
                        searchKeyword = ""
                    )
                )
            )
        }.toResult(null)
    }
}
