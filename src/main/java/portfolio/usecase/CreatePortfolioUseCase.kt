/*
 * Creates a portfolio by passing the name and type straight to the repository and returning its
 * Result of Long, with no checks of its own.
 */
package portfolio.usecase

import app.monitoring.Result
import portfolio4.PortfolioRepository
import ui.state.PortfolioType

internal class CreatePortfolioUseCase(
    private val repository: PortfolioRepository,
) {
    suspend fun createPortfolio(portfolioName: String, portfolioType: PortfolioType): Result<Long> {
        return repository.createNewPortfolio(portfolioName, portfolioType)
    }
}
