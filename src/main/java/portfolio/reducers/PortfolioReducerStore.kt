/*
 * Hands the given set of portfolio reducers to ActionProcessor and adds no behaviour of its own.
 */
package portfolio.reducers

import app.mvi.ActionProcessor
import app.mvi.Reducer
import ui.state.PortfolioAction
import ui.state.PortfolioEffect
import ui.state.UiState

internal class PortfolioReducerStore(
    reducers: Set<Reducer<PortfolioAction, UiState, PortfolioAction, PortfolioEffect>>,
) : ActionProcessor<UiState, PortfolioAction, PortfolioEffect>(reducers)
