/*
 * Screen state is exactly one of three: loading, success with content and an optional opened tip,
 * or error with its type.
 */
package app.position.norvario

import app.norvario.ProTipModel

import app.errorstate.ErrorType

internal sealed interface NorvaRioState {
    data object Loading : NorvaRioState

    data class Success(
        val norvaRio: FullNorvaRio,
        val openedItem: ProTipModel? = null,
    ) : NorvaRioState

    data class Error(val type: ErrorType) : NorvaRioState
}
