package earnings4

import app.errorstate.ErrorType

/**
 * Success holds EarningsData; NoData and Error are separate outcomes from Success.
 */
sealed interface HistoryState {

    data object Loading : HistoryState

    data class Success(val data: EarningsData) : HistoryState

    data object NoData : HistoryState

    data class Error(val errorType: ErrorType) : HistoryState
}
