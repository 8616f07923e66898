/*
 * The state is always exactly one of loading, error or success. Error pairs the ErrorType with the
 * instrumentId, and Success wraps a SiblingsModel.
 */
package siblings.model

import app.errorstate.ErrorType

internal sealed interface SiblingsState {

    data object Loading : SiblingsState
    data class Error(
        val errorType: ErrorType,
        val instrumentId: Long,
    ) : SiblingsState

    data class Success(
        val model: SiblingsModel,
    ) : SiblingsState
}
