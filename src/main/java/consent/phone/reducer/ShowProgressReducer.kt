/*
 * Handles OpenDorsaDex by setting showDorsaDex to true and chaining nothing.
 */
package consent.phone.reducer

import app.mvi.Reducer
import webinar.consent.phone.PhoneEvent
import webinar.consent.phone.PhoneUiState
import webinar.consent.phone.VerificationEvent

@Suppress("FunctionName")
internal class ShowProgressReducer : Reducer<
        PhoneEvent.OpenDorsaDex,
        PhoneUiState.Success,
        PhoneEvent,
        VerificationEvent,
        > {
    override val actionClass = PhoneEvent.OpenDorsaDex::class

    override suspend fun process(
        action: PhoneEvent.OpenDorsaDex,
        state: PhoneUiState.Success,
    ): Reducer.Result<PhoneUiState.Success, PhoneEvent, VerificationEvent> {
        return with(state) {
            // Only the visibility flag changes, so filteredCountries and searchKeyword keep what
            // they held; after a DismissDorsaDex that is the full list and an empty keyword.
            copy(
                data = data.copy(
                    countriesData = data.countriesData.copy(
                        showDorsaDex = true
                    )
                )
            )
        }.toResult(null)
    }
}
