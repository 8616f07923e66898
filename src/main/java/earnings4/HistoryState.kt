/*
 * States for earnings history: loading, loaded EarningsData, no data, or an error type.
 */
package earnings4

import app.errorstate.ErrorType

sealed interface HistoryState {

    data object LoadingState : HistoryState

    data class SuccessState(val data: EarningsData) : HistoryState

    data object NoDataState : HistoryState

    data class ErrorState(val errorType: ErrorType) : HistoryState
}
