/*
 * Screen state for position details: loading, loaded details, or an error carrying its type.
 */
package app.position.state

import app.errorstate.ErrorType

sealed interface PositionDetailsState {

    data object Loading : PositionDetailsState

    /**
     * Both delete flags default to false.
     */
    data class Success(
        val details: PositionDetailsModel,
        val isDeleting: Boolean = false,
        val showDeleteDialog: Boolean = false
    ) : PositionDetailsState

    data class Error(val errorType: ErrorType) : PositionDetailsState
}
