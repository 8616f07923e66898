/*
 * Load status: in progress, succeeded with instrument data, or failed with an error type.
 */
package app.markets.contract

import app.errorstate.ErrorType
import app.markets2.MarketInstrumentsData

sealed interface LoadState {
    data object Loading : LoadState
    data class Success(val data: MarketInstrumentsData) : LoadState
    data class Error(val type: ErrorType) : LoadState
}
