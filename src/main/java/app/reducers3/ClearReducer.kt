/*
 * Handles a reload by resetting the stock screen to its loading state, whatever state it was in.
 */
package app.reducers3

import app.mvi.Reducer
import app.stocks.InstrumentAction
import app.stocks.StockAction
import app.stocks.UiState
import kotlin.reflect.KClass

internal class ClearReducer :
    Reducer<StockAction.Reload, UiState, StockAction, InstrumentAction> {
    override val actionClass: KClass<StockAction.Reload> = StockAction.Reload::class

    override suspend fun process(
        action: StockAction.Reload,
        state: UiState
    ): Reducer.Result<UiState, StockAction, InstrumentAction> {
        // The result pairs LoadingState with a ScreenLoad built from its defaults, so the screen
        // data is loaded again.
        return UiState.LoadingState.toResult(
            StockAction.ScreenLoad()
        )
    }
}
