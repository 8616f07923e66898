/*
 * Models the webinar screen as loading, loaded with WebinarData, or failed; Error keeps the
 * webinar id and list-origin flag.
 */
package webinar3

import app.errorstate.ErrorType

internal sealed interface WebinarState {
    data class Success(
        val data: WebinarData
    ) : WebinarState

    data class Error(
        val webinarId: String,
        val isFromWebinarList: Boolean,
        val errorType: ErrorType,
    ) : WebinarState

    data object LoadingState : WebinarState
}
