package app.holdings4

import app.errorstate.ErrorType

/**
 * Loading and NoData are data objects; only Success carries table data.
 */
internal sealed interface ViewState {
  data object Loading : ViewState
  data object NoData : ViewState
  data class Error(val errorType: ErrorType) : ViewState
  data class Success(
    val tableDataModel: HoldingsTableDataModel,
  ) : ViewState
}
