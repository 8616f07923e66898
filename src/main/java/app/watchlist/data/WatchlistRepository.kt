/*
 * Wraps PortfolioApi calls into Result values for watchlist code. Most methods run the call inside
 * the request helper and unwrap the response to its payload. updateWatchlistInstruments instead
 * reads the response's system status itself and builds Success or Failure.
 */
package app.watchlist.data

import app.monitoring.Result
import com.quaterex.investing.api.service.network.NetworkException
import portfolio.response.PortfolioResponse as GatewayInterface
import portfolio.response.GetGuestWatchlistResponseData as GetGuestWatchlistResponseData2

class WatchlistRepository(
    private val portfolioApi: PortfolioApi,
) {
    suspend fun getPortfolios(map: Map<String, String>): Result<List<GatewayInterface>> {
        return api.network.request.request {
            // first() throws NoSuchElementException if data is empty, and that happens inside the
            // request block.
            val portfolioScreenDataListType = portfolioApi.getPortfolios(map)
            portfolioScreenDataListType.data.first().screenData.portfolios
        }
    }

    /**
     * Same call and unwrapping as getPortfolios; only the caller's map tells the server to create.
     */
    suspend fun createNewWatchlist(map: Map<String, String>): Result<List<GatewayInterface>> {
        return api.network.request.request {
            val portfolioScreenDataListType = portfolioApi.getPortfolios(map)
            portfolioScreenDataListType.data.first().screenData.portfolios
        }
    }

    suspend fun getGuestWatchlist(map: Map<String, String>): Result<GetGuestWatchlistResponseData2> {
        return api.network.request.request {
            val watchlistResponse = portfolioApi.getGuestWatchlist(map)
            watchlistResponse.data
        }
    }

    suspend fun updateGuestWatchlist(map: Map<String, String>): Result<Any> {
        return api.network.request.request {
            val watchlistResponse = portfolioApi.updateGuestWatchlist(map)
            watchlistResponse.data
        }
    }

    suspend fun updateWatchlistInstruments(map: Map<String, String>): Result<Unit> {
        // Uses requestWrapper because this block returns a Result itself rather than a bare value.
        return api.network.request.requestWrapper {
            val updateWatchlistInstrumentsResponse = portfolioApi.updateWatchlistInstruments(map).run { system }
            // Only the exact status "ok" succeeds; anything else fails with message_descr or the
            // fixed fallback text.
            if (updateWatchlistInstrumentsResponse.status == "ok") {
                Result.Success(Unit)
            } else {
                val errorMsg = updateWatchlistInstrumentsResponse.message_descr ?: "failed to update watchlist instruments"
                Result.Failure(NetworkException.FailedResult(errorMsg))
            }
        }
    }
}
