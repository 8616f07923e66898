/*
 * Health screen states: Success carries the pro model, SuccessLocked the non-pro model, and Error
 * the instrument id with its error type.
 */
package torladex

import app.errorstate.ErrorType

sealed interface HealthState {
    data class Success(val instrumentId: Long, val model: HealthModel.ProUserModel) : HealthState
    data class SuccessLocked(val instrumentId: Long, val model: HealthModel.NonProUserModel) : HealthState
    data object Loading : HealthState
    data class Error(val instrumentId: Long, val errorType: ErrorType) : HealthState
}
