/*
 * Represents the exclusive outcomes of a symbol search: still loading, failed, or loaded with
 * data.
 */
package app.galvalix.model

import app.errorstate.ErrorType

sealed interface SearchSymbolState {

    data object Loading : SearchSymbolState

    /**
     * The error keeps the main symbol and the current selection next to the error type.
     */
    data class Error(
        val errorType: ErrorType,
        val mainSymbol: Long,
        val selectedInstruments: List<Long>
    ) :
        SearchSymbolState

    data class Success(
        val data: SearchSymbolDataModel
    ) : SearchSymbolState
}
