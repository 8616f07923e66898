/*
 * Handles ReportIssue by keeping the current state, queuing no further action and emitting
 * OpenFeedback, so reporting an issue only triggers that effect.
 */
package app.portfolio.reducer

import app.mvi.Reducer
import portfolio5.PortfolioAction
import portfolio5.PortfolioEffect
import portfolio5.PortfolioState

class PassThroughReducer :
    Reducer<PortfolioAction.ReportIssue, PortfolioState, PortfolioAction, PortfolioEffect> {
    override val actionClass = PortfolioAction.ReportIssue::class

    override suspend fun process(action: PortfolioAction.ReportIssue, state: PortfolioState) =
        Reducer.Result<PortfolioState, PortfolioAction, PortfolioEffect>(
            state,
            null,
            PortfolioEffect.OpenFeedback
        )
}
