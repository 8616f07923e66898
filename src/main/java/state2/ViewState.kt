/*
 * Screen state: loading, loaded market instrument data, or an error with its ErrorType.
 */
package state2

import app.errorstate.ErrorType
import app.markets2.MarketInstrumentsData

sealed interface ViewState {
    data object Loading : ViewState
    data class Success(val data: MarketInstrumentsData) : ViewState
    data class Error(val type: ErrorType) : ViewState
}
