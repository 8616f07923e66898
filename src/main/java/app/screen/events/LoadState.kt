/*
 * Sealed load state: loading, success carrying market instrument data, or error carrying its type.
 */
package app.screen.events

import app.errorstate.ErrorType
import app.markets2.MarketInstrumentsData

sealed interface LoadState {
    data class Success(val data: MarketInstrumentsData) : LoadState
    data class Error(val type: ErrorType) : LoadState
    data object Loading : LoadState
}
