/*
 * Marks one portfolio as default. The chosen id is saved through setDefaultPortfolioId, and the
 * Success list is rewritten to match. Its state type restricts it to PortfolioState.Success.
 */
package app.portfolio.reducer

import portfolio.BindingType
import app.mvi.Reducer
import portfolio5.PortfolioAction
import portfolio5.PortfolioEffect
import portfolio5.PortfolioState

class SelectPortfolioReducer(
    private val defaultPortfoliosRepository: BindingType
) : Reducer<PortfolioAction.SetDefaultPortfolio,
    PortfolioState.Success,
    PortfolioAction,
    PortfolioEffect> {
    override val actionClass = PortfolioAction.SetDefaultPortfolio::class

    override suspend fun process(
        action: PortfolioAction.SetDefaultPortfolio,
        state: PortfolioState.Success
    ):
        Reducer.Result<PortfolioState.Success, PortfolioAction, PortfolioEffect> {
        defaultPortfoliosRepository.setDefaultPortfolioId(action.portfolioId)
        // Every entry is recomputed, so the old default is cleared. For ids A, B and C with B
        // chosen, the flags become false, true, false. An unknown id leaves all of them false.
        val portfolios = state.portfolios.map {
            it.copy(isDefault = it.portfolioId == action.portfolioId)
        }
        return withState(state.copy(portfolios = portfolios))
    }
}
