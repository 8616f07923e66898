/*
 * Load states of the country instruments screen: loading, data loaded, or an error type.
 */
package app.screen.events2

import app.errorstate.ErrorType
import app.markets2.CountryInstrumentsData

internal sealed interface LoadState {
    data object Loading : LoadState
    data class Success(val data: CountryInstrumentsData) : LoadState
    data class Error(val type: ErrorType) : LoadState
}
