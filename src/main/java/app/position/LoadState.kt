/*
 * Represents one of three states for a screen: loading, a loaded AddPositionModel, or an ErrorType
 * failure.
 */
package app.position

import app.errorstate.ErrorType

sealed interface LoadState {
    data object Loading : LoadState
    data class Success(val model: AddPositionModel) : LoadState
    data class Error(val errorType: ErrorType) : LoadState
}
