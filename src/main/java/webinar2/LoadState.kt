package webinar2

import app.errorstate.ErrorType

/**
 * Error keeps its ErrorType; Success holds the full WebinarsData.
 */
internal sealed interface LoadState {
    data object Loading : LoadState
    data object NoData : LoadState
    data class Error(val errorType: ErrorType) : LoadState
    data class Success(val data: WebinarsData) : LoadState
}
