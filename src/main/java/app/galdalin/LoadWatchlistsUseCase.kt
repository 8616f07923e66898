/*
 * Loads portfolios from the repository and turns a successful list into watchlist item models
 * through the mapper.
 */
package app.galdalin

import app.monitoring.Result
import investing.portfolio.PortfoliosRepository
import watchlist6.WatchlistItemModel
import ixnotec.WatchlistPortfolioMapper

internal class LoadWatchlistsUseCase(
    private val repository: PortfoliosRepository,
    private val mapper: WatchlistPortfolioMapper,
) {
    suspend fun execute(): Result<List<WatchlistItemModel>> {
        // A failure is rebuilt with the same error so that its result type matches the declared
        // list type.
        return when (val result = repository.getPortfolios()) {
            is Result.Success -> Result.Success(mapper.toWatchlistItems(result.value))
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
