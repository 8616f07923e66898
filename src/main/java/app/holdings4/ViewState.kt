/*
 * Models the screen as loading, no data, an error with its ErrorType, or success carrying the
 * table rows.
 */
package app.holdings4

import app.errorstate.ErrorType

internal sealed interface ViewState {
  data object LoadingState : ViewState
  data object NoDataState : ViewState
  data class ErrorState(val errorType: ErrorType) : ViewState
  data class SuccessState(
    val tableDataModel: HoldingsTableDataModel,
  ) : ViewState
}
