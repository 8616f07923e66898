/*
 * Three screen states: loading, an error that carries its type, or success that carries the market
 * instruments data.
 */
package app.galvalix.contract

import app.errorstate.ErrorType
import app.markets2.MarketInstrumentsData

sealed interface GalvaLixViewState {
    data object Loading : GalvaLixViewState
    data class Error(val type: ErrorType) : GalvaLixViewState
    data class Success(val data: MarketInstrumentsData) : GalvaLixViewState
}
