/*
 * Dividends screen state: loading, an error with its type, or a loaded table model.
 */
package dividends.ui

import app.errorstate.ErrorType

sealed interface DividendsState {
    data class Error(val errorType: ErrorType): DividendsState
    data object Loading: DividendsState
    data class Success(val tableDataModel: DividendsTableDataModel): DividendsState
}
