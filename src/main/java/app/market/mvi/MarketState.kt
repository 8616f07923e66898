/*
 * The sealed interface allows exactly three states: loading, success holding instrument data, or
 * error holding its type.
 */
package app.market.mvi

import app.errorstate.ErrorType
import app.markets2.MarketInstrumentsData

/**
 * State for the market screen.
 */
sealed interface MarketState {
    data object LoadingState : MarketState
    data class SuccessState(val data: MarketInstrumentsData) : MarketState
    data class ErrorState(val type: ErrorType) : MarketState
}
