/*
 * Turns a fair value tap into an OpenFairValue instrument action with the stock id and its parsed
 * price, and leaves the state unchanged.
 */
package app.reducers3

import instrument.provider.PriceParser
import app.mvi.Reducer
import app.stocks.InstrumentAction
import app.stocks.StockAction
import app.stocks.UiState
import kotlin.reflect.KClass

internal class PriceReducer(
    private val priceParser: PriceParser
) : Reducer<StockAction.FairValueClicked, UiState, StockAction, InstrumentAction> {

    override val actionClass: KClass<StockAction.FairValueClicked> =
        StockAction.FairValueClicked::class

    override suspend fun process(
        action: StockAction.FairValueClicked,
        state: UiState
    ): Reducer.Result<UiState, StockAction, InstrumentAction> {
        // The stock's price text is parsed as an abbreviated price. If parsing gives null, 0f is
        // sent as the price.
        val price = priceParser.parseAbbreviatedPrice(action.stock.price)
        return Reducer.Result(
            state,
            null,
            InstrumentAction.OpenFairValue(
                instrumentId = action.stock.id,
                price = price ?: 0f
            )
        )
    }
}
