/*
 * Models the stocks screen as one of three states: loading, loaded with screen data, or failed.
 */
package app.stocks

import app.errorstate.ErrorType

sealed interface UiState {
    object LoadingState : UiState {
        /**
         * Any LoadingState instance counts as equal, matching the constant hash code below.
         */
        override fun equals(other: Any?): Boolean = this === other || other is LoadingState

        override fun hashCode(): Int = -577744041

        override fun toString(): String = "Loading"
    }

    data class SuccessState(
        val data: StocksScreenData
    ) : UiState {
        override fun toString(): String = "Success(data=$data)"
    }

    data class ErrorState(
        val type: ErrorType
    ) : UiState {
        override fun toString(): String {
            return "Error(type=$type)"
        }
    }
}
