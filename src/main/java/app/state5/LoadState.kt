/*
 * A load is in exactly one case: error with its type and an optional valuation state, success with
 * list data, or loading.
 */
package app.state5

import app.errorstate.ErrorType
import app.valuation2.ValuationState

sealed interface LoadState {
  data class ErrorState(val errorType: ErrorType, val actionType: ValuationState?) : LoadState

  data class SuccessState(val data: FairValueTopListDataModel) : LoadState

  data object LoadingState : LoadState
}
