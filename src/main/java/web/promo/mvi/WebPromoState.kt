package web.promo.mvi

import app.errorstate.ErrorType

/**
 * This class defines the state of the webinar screen MVI architecture.
 */
sealed interface WebPromoState {
    data object Loading : WebPromoState

    data class Success(
        val data: WebinarData
    ) : WebPromoState

    /**
     * Keeps webinarId and entryPoint so a Reload can be built from this state.
     */
    data class Error(
        val webinarId: String,
        val entryPoint: String,
        val errorType: ErrorType,
    ) : WebPromoState
}
