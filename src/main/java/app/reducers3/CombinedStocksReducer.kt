/*
 * Collects every stock screen reducer into one ActionProcessor; each reducer names the single
 * action class it handles.
 */
package app.reducers3

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.stocks.InstrumentAction
import app.stocks.StockAction
import app.stocks.UiState

internal class CombinedStocksReducer(
    reducers: Set<Reducer<out StockAction, out UiState, StockAction, InstrumentAction>>
) : ActionProcessor<UiState, StockAction, InstrumentAction>(reducers)
