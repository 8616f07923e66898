package app.market.mvi

import app.errorstate.ErrorType
import app.markets2.MarketInstrumentsData

/**
 * State for the market screen.
 */
sealed interface MarketState {
    /**
     * A sealed state holds exactly one of these; only Success carries data.
     */
    data object Loading : MarketState
    data class Success(val data: MarketInstrumentsData) : MarketState
    data class Error(val type: ErrorType) : MarketState
}
