/*
 * Bundles the portfolio screen's reducers and passes the set unchanged to ActionProcessor. Each
 * reducer names the action it handles through actionClass.
 */
package app.portfolio.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import portfolio5.PortfolioAction
import portfolio5.PortfolioEffect
import portfolio5.PortfolioState

class PortfolioReducerSet(
    reducers: Set<
        Reducer<out PortfolioAction, out PortfolioState, PortfolioAction, PortfolioEffect>
        >
) : ActionProcessor<PortfolioState, PortfolioAction, PortfolioEffect>(reducers)
