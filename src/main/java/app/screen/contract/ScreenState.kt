/*
 * Three mutually exclusive screen states, where only Success carries instrument data and only
 * Error carries an error type.
 */
package app.screen.contract

import app.errorstate.ErrorType
import app.markets2.CountryInstrumentsData

sealed interface ScreenState {

    data object Loading : ScreenState

    data class Success(
        val data: CountryInstrumentsData,
    ) : ScreenState

    data class Error(
        val type: ErrorType,
    ) : ScreenState
}
