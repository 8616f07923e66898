/*
 * Merges incoming socket event data into the loaded instrument list and leaves every other field
 * of the state's data as it was.
 */
package markets.commodities.reducer

import app.market.mvi.MarketAction
import app.market.mvi.MarketEvent
import app.market.mvi.MarketState
import app.mvi.Reducer
import app.mvi.Reducer.Result
import markets.mapping.SocketUpdateMapper

class FilterUpdateReducer(private val mapper: SocketUpdateMapper) :
    Reducer<MarketEvent.SocketUpdate, MarketState.SuccessState, MarketEvent, MarketAction> {

    override val actionClass = MarketEvent.SocketUpdate::class

    override suspend fun process(
        action: MarketEvent.SocketUpdate,
        state: MarketState.SuccessState
    ): Result<MarketState.SuccessState, MarketEvent, MarketAction> {
        // The state type is SuccessState, so this works only on loaded data. The mapper takes the
        // current list and the payload and returns the replacement list.
        val newData = state.data.copy(
            instruments = mapper.applySocketEvents(
                instruments = state.data.instruments,
                event = action.data
            )
        )

        return state.copy(data = newData).toResult(null)
    }
}
