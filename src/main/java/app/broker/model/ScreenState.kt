package app.broker.model

import app.errorstate.ErrorType
import app.markets2.MarketInstrumentsData

/**
 * The screen holds exactly one of loading, error or loaded instrument data.
 */
sealed interface ScreenState {
    data object Loading : ScreenState
    data class Error(val type: ErrorType) : ScreenState
    data class Success(
        val data: MarketInstrumentsData,
    ) : ScreenState
}
