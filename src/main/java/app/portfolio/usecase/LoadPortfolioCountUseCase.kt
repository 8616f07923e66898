/*
 * Returns the Long result of asking the repository to create the default watchlist, with no
 * mapping.
 */
package app.portfolio.usecase

import app.monitoring.Result
import portfolio.data.repository.PortfoliosRepository

internal class LoadPortfolioCountUseCase(
    private val portfoliosRepository: PortfoliosRepository,
) {

    suspend fun load(): Result<Long> =
        portfoliosRepository.createDefaultWatchlist()
}
