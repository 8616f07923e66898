/*
 * Models the holdings load lifecycle as loading, success carrying HoldingsData, or error carrying
 * an ErrorType.
 */
package app.instruments4

import app.errorstate.ErrorType

sealed interface HoldingsState {
    data object Loading : HoldingsState {
        override fun toString() = "Loading"
    }

    data class Success(val data: HoldingsData) : HoldingsState

    data class Error(val type: ErrorType) : HoldingsState
}
