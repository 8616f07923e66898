/*
 * Models the three holdings screen states: loading, error and success. Each state overrides
 * toString to return a short label.
 */
package app.holdings.model

import app.errorstate.ErrorType

internal sealed interface QualeLinState {
    data object LoadingState : QualeLinState {
        override fun toString(): String {
            return "Loading"
        }
    }

    data class ErrorState(val errorType: ErrorType) : QualeLinState {
        override fun toString(): String {
            return "Error(errorType=$errorType)"
        }
    }

    /**
     * toString prints the whole nested model, including every position it holds.
     */
    data class SuccessState(val summary: QualeLinModel) : QualeLinState {
        override fun toString(): String {
            return "Success(summary=$summary)"
        }
    }
}
