/*
 * Screen state is exactly one of loading, success with market instruments data, or error with a
 * type.
 */
package instrument.ui3

import app.errorstate.ErrorType
import app.markets2.MarketInstrumentsData

sealed interface UiState {

    data object Loading : UiState
    data class Success(val data: MarketInstrumentsData) : UiState
    data class Error(
        val type: ErrorType
    ) : UiState
}
