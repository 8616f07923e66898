/*
 * Models a screen's three render states: loading, loaded with a header model, or failed with an
 * error type. Each overrides toString to a short label.
 */
package ui.state

import app.errorstate.ErrorType

sealed interface UiState {
    data object LoadingState: UiState {
        override fun toString(): String {
            return "Loading"
        }
    }
    data class SuccessState(val model: HeaderState): UiState {
        override fun toString(): String {
            return "Success(model=$model)"
        }
    }
    data class ErrorState(val errorType: ErrorType): UiState {
        override fun toString(): String {
            return "Error(errorType=$errorType)"
        }
    }
}
