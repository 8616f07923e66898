/*
 * Screen status: loading, loaded with a model, or failed with an ErrorType.
 */
package position.edit.presentation

import app.errorstate.ErrorType

sealed interface EditPositionState {

    data object Loading : EditPositionState

    data class Success(val model: EditPositionModel) : EditPositionState

    data class Error(val errorType: ErrorType) : EditPositionState
}
