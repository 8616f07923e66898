/*
 * Turns an instrument tap into an OpenInstrument action with the tapped id. The state is returned
 * unchanged.
 */
package app.reducers3

import app.mvi.Reducer
import app.stocks.InstrumentAction
import app.stocks.StockAction
import app.stocks.UiState
import kotlin.reflect.KClass

internal class SelectionReducer :
    Reducer<StockAction.InstrumentClicked, UiState, StockAction, InstrumentAction> {
    override val actionClass: KClass<StockAction.InstrumentClicked> =
        StockAction.InstrumentClicked::class

    override suspend fun process(
        action: StockAction.InstrumentClicked,
        state: UiState
    ): Reducer.Result<UiState, StockAction, InstrumentAction> {
        // The state is passed back as is, and the follow-up slot is null. Only the instrument
        // action slot carries OpenInstrument.
        return Reducer.Result(
            state,
            null,
            InstrumentAction.OpenInstrument(
                instrumentId = action.instrumentId,
            )
        )

    }
}
