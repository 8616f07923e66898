/*
 * Handles Reload by showing Loading first and then queuing InitScreenData. The reload then goes
 * through the same login check and load as screen start.
 */
package app.portfolio.reducer

import app.mvi.Reducer
import portfolio5.PortfolioAction
import portfolio5.PortfolioEffect
import portfolio5.PortfolioState

class ResetStateReducer :
    Reducer<PortfolioAction.Reload, PortfolioState, PortfolioAction, PortfolioEffect> {

    override val actionClass = PortfolioAction.Reload::class

    override suspend fun process(
        action: PortfolioAction.Reload,
        state: PortfolioState
    ) = withState(PortfolioState.Loading, next = PortfolioAction.InitScreenData)
}
