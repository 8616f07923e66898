/*
 * Turns a Reload event into the loading state and hands back a ScreenLoad event, the event type
 * CommoditiesLoadReducer is keyed on.
 */
package markets.commodities.reducer

import app.market.mvi.MarketAction
import app.market.mvi.MarketEvent
import app.market.mvi.MarketState
import app.mvi.Reducer

class ClearReducer : Reducer<MarketEvent.Reload, MarketState, MarketEvent, MarketAction> {
    override val actionClass = MarketEvent.Reload::class

    override suspend fun process(
        action: MarketEvent.Reload,
        state: MarketState
    ) = MarketState.LoadingState.toResult(MarketEvent.ScreenLoad)
}
