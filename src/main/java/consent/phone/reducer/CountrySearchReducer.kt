/*
 * Filters the country list as the user types and keeps the typed text as searchKeyword until
 * ClearSearchReducer resets it.
 */
package consent.phone.reducer

import app.mvi.Reducer
import kotlinx.collections.immutable.toImmutableList
import webinar.consent.phone.PhoneEvent
import webinar.consent.phone.PhoneUiState
import webinar.consent.phone.VerificationEvent

@Suppress("FunctionName")
internal class CountrySearchReducer : Reducer<
        PhoneEvent.CountrySearchTyped,
        PhoneUiState.Success,
        PhoneEvent,
        VerificationEvent,
        > {
    override val actionClass = PhoneEvent.CountrySearchTyped::class

    override suspend fun process(
        action: PhoneEvent.CountrySearchTyped,
        state: PhoneUiState.Success,
    ): Reducer.Result<PhoneUiState.Success, PhoneEvent, VerificationEvent> {

        val countriesData = state.data.countriesData

        return with(state) {
            copy(
                data = data.copy(
                    countriesData = countriesData.copy(
                        filteredCountries = countriesData.countries.filter {
                            // Matching is a case-insensitive substring test against the full
                            // countries list, not the previous result, so deleting characters
                            // widens the match again; "ger" keeps both "Germany" and "Algeria",
                            // and empty text keeps every country.
                            it.name.contains(action.text, ignoreCase = true)
                        }.toImmutableList(),
                        searchKeyword = action.text
                    )
                )
            )
        }.toResult(null)
    }
}
