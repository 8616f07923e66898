/*
 * Resets the one instrument named by the event's instrumentId through InstrumentSelectionResetter.
 * It returns a copy of the loaded state in which only the instrument list is replaced.
 */
package markets.commodities.reducer

import app.market.mvi.MarketAction
import app.market.mvi.MarketEvent
import app.market.mvi.MarketState
import app.mvi.Reducer
import app.mvi.Reducer.Result
import markets.mapping.InstrumentSelectionResetter

class PriceUpdateReducer(private val mapper: InstrumentSelectionResetter) :
    Reducer<MarketEvent.ResetBackground, MarketState.SuccessState, MarketEvent, MarketAction> {

    override val actionClass = MarketEvent.ResetBackground::class

    override suspend fun process(
        action: MarketEvent.ResetBackground,
        state: MarketState.SuccessState
    ): Result<MarketState.SuccessState, MarketEvent, MarketAction> {
        // The generic bound limits this reducer to SuccessState. The copy carries over every other
        // field of data unchanged.
        val newData = state.data.copy(
            instruments = mapper.resetInstrument(
                instruments = state.data.instruments,
                instrumentId = action.instrumentId
            )
        )

        return state.copy(data = newData).toResult(null)
    }
}
