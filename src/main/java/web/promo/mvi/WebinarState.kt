package web.promo.mvi

import app.errorstate.ErrorType

/**
 * This class defines the state of the webinar screen MVI architecture.
 */
internal sealed interface WebinarState {
    data object Loading : WebinarState

    data class Success(
        val data: WebinarData
    ) : WebinarState

    /**
     * Keeps webinarId and entryPoint so a Reload can be built from this state.
     */
    data class Error(
        val webinarId: String,
        val entryPoint: String,
        val errorType: ErrorType,
    ) : WebinarState
}
