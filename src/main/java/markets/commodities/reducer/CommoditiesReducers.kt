/*
 * Hands the set of reducers to ActionProcessor; each reducer exposes an actionClass naming the
 * event it processes.
 */
package markets.commodities.reducer

import app.market.mvi.MarketAction
import app.market.mvi.MarketEvent
import app.market.mvi.MarketState
import app.mvi.ActionProcessor
import app.mvi.Reducer

class CommoditiesReducers(
    reducers: Set<Reducer<out MarketEvent, out MarketState, MarketEvent, MarketAction>>
) : ActionProcessor<MarketState, MarketEvent, MarketAction>(reducers)
