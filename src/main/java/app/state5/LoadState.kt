package app.state5

import app.errorstate.ErrorType
import app.valuation2.ValuationState

/**
 * Error's type may be null, so handlers must cope without a ValuationState.
 */
sealed interface LoadState {
  data class Error(val errorType: ErrorType, val type: ValuationState?) : LoadState

  data class Success(val data: FairValueTopListDataModel) : LoadState

  data object Loading : LoadState
}
