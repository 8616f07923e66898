/*
 * Clears the pending scroll target of a loaded stock screen and leaves its sections untouched.
 */
package app.reducers3

import app.mvi.Reducer
import app.stocks.InstrumentAction
import app.stocks.StockAction
import app.stocks.UiState
import kotlin.reflect.KClass

internal class ResetReducer :
    Reducer<StockAction.ClearScrollToPosition, UiState.SuccessState, StockAction, InstrumentAction> {
    override val actionClass: KClass<StockAction.ClearScrollToPosition> =
        StockAction.ClearScrollToPosition::class

    override suspend fun process(
        action: StockAction.ClearScrollToPosition,
        state: UiState.SuccessState
    ): Reducer.Result<UiState.SuccessState, StockAction, InstrumentAction> {
        // Only SuccessState holds a scroll target, so the reducer is typed to it. Setting
        // scrollToPosition to null stops the same target from being applied again. No follow-up
        // action is produced.
        return state.copy(
            data = state.data.copy(
                scrollToPosition = null
            )
        ).toResult()
    }
}
