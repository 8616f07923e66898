/*
 * Handles a section click by leaving the state as it is and emitting an effect that opens the
 * clicked section.
 */
package app.reducers3

import app.mvi.Reducer
import app.stocks.InstrumentAction
import app.stocks.StockAction
import app.stocks.UiState
import kotlin.reflect.KClass

class ActionEventEffectHandler : Reducer<StockAction.SectionClicked, UiState, StockAction, InstrumentAction> {
    override val actionClass: KClass<StockAction.SectionClicked>
        get() = StockAction.SectionClicked::class

    override suspend fun process(
        action: StockAction.SectionClicked,
        state: UiState
    ): Reducer.Result<UiState, StockAction, InstrumentAction> {
        // The state goes back unchanged, and only the event carries the click onward.
        return Reducer.Result(
            state = state,
            event = InstrumentAction.OpenSection(section = action.section)
        )
    }
}
