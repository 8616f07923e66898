/*
 * Turns an instrument click into an OpenInstrument action for that id. It returns the current
 * state unchanged with null in the event slot, so the screen's data stays as it was.
 */
package markets.commodities.reducer

import app.market.mvi.MarketAction
import app.market.mvi.MarketEvent
import app.market.mvi.MarketState
import app.mvi.Reducer
import app.mvi.Reducer.Result
import kotlin.reflect.KClass

class ShowMessageReducer : Reducer<MarketEvent.InstrumentClicked, MarketState, MarketEvent, MarketAction> {

    override val actionClass: KClass<MarketEvent.InstrumentClicked> = MarketEvent.InstrumentClicked::class

    override suspend fun process(
        action: MarketEvent.InstrumentClicked,
        state: MarketState
    ) = Result(state, null, MarketAction.OpenInstrument(action.instrumentId))
}
