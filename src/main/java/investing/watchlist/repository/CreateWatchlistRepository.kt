/*
 * Creates a watchlist through the API and returns the id of the portfolio flagged as new, wrapped
 * in a Result.
 */
package investing.watchlist.repository

import api.network.request.request
import app.monitoring.Result
import watchlist9.CreateWatchlistApi

class CreateWatchlistRepository(private val api: CreateWatchlistApi) {
    suspend fun createWatchlist(params: Map<String, String>): Result<Long> = request {
        val response = api.createWatchlist(params)

        val newPortfolio = response.data[0].screenData.portfolios.firstOrNull { it?.isNewPortfolio == true }
        // The !! operator throws NullPointerException when no portfolio is flagged as new.
        newPortfolio?.portfolioId!!
    }
}
