/*
 * A screen is in exactly one of three states: loading, failed with an error type, or showing
 * market instrument data.
 */
package app.broker.model

import app.errorstate.ErrorType
import app.markets2.MarketInstrumentsData

sealed interface ScreenState {
    data object LoadingState : ScreenState
    data class ErrorState(val type: ErrorType) : ScreenState
    data class SuccessState(
        val data: MarketInstrumentsData,
    ) : ScreenState
}
