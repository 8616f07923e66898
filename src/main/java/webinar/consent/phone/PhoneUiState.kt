/*
 * The screen is in exactly one state: Loading, Error holding the webinar data with an error type,
 * or Success wrapping PhoneData.
 */
package webinar.consent.phone

import app.errorstate.ErrorType
import webinar3.WebinarData

internal sealed interface PhoneUiState {
    data object Loading : PhoneUiState

    data class Error(
        val data: WebinarData,
        val type: ErrorType,
    ) : PhoneUiState

    data class Success(
        val data: PhoneData,
    ) : PhoneUiState
}
