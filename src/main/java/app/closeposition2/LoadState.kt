/*
 * Loading yields Loading, Success carrying a ClosePositionModel, or Error carrying an ErrorType.
 */
package app.closeposition2

import app.errorstate.ErrorType

sealed interface LoadState {

    data class Success(val model: ClosePositionModel) : LoadState

    data class Error(
        val errorType: ErrorType,
    ) : LoadState

    data object Loading : LoadState
}
