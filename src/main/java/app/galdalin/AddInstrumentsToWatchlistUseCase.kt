/*
 * Passes a watchlist id and instrument ids straight to the portfolio repository's update call and
 * returns its result unchanged.
 */
package app.galdalin

import app.monitoring.Result
import investing.portfolio.PortfoliosRepository

class AddInstrumentsToWatchlistUseCase(
    private val repository: PortfoliosRepository,
) {
    suspend fun addInstruments(watchlistId: Long, instruments: List<Long>): Result<Unit> {
        return repository.updatePortfolio(watchlistId, instruments)
    }
}
