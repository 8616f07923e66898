/*
 * Defines the outcomes of loading webinars: loading, no data, an error with its type, or the
 * loaded data.
 */
package webinar2

import app.errorstate.ErrorType

internal sealed interface LoadState {
    data object LoadingState : LoadState
    data object NoDataState : LoadState
    data class ErrorState(val errorType: ErrorType) : LoadState
    data class SuccessState(val data: WebinarsData) : LoadState
}
