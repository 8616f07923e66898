/*
 * Applies an ExchangeUpdate's data to the instrument list through InstrumentEventUpdater and
 * returns the loaded state with that list swapped in.
 */
package markets.commodities.reducer

import app.market.mvi.MarketAction
import app.market.mvi.MarketEvent
import app.market.mvi.MarketState
import app.mvi.Reducer
import app.mvi.Reducer.Result
import markets.mapping.InstrumentEventUpdater

class QuotesUpdateReducer(private val mapper: InstrumentEventUpdater) :
    Reducer<MarketEvent.ExchangeUpdate, MarketState.SuccessState, MarketEvent, MarketAction> {

    override val actionClass = MarketEvent.ExchangeUpdate::class

    override suspend fun process(
        action: MarketEvent.ExchangeUpdate,
        state: MarketState.SuccessState
    ): Result<MarketState.SuccessState, MarketEvent, MarketAction> {
        // Both copies replace one field each. Data keeps everything but instruments, and state
        // keeps everything but data.
        val newData = state.data.copy(
            instruments = mapper.applyMarketEvent(
                instruments = state.data.instruments,
                event = action.data
            )
        )

        return state.copy(data = newData).toResult(null)
    }
}
