package app.portfolio.api

import app.cache.CacheDuration
import portfolio2.GetGuestWatchlistResponseType
import portfolio2.PortfoliosScreenDataItemResponseListType
import u10.f_2
import u10.u_2

interface PortfolioApi {

    /**
     * While online, both endpoints cache responses for ten minutes, which is 600 seconds.
     */
    @f_2("/portfolio_api.php")
    @CacheDuration(onlineCacheSeconds = 10 * 60)
    suspend fun fetchPortfolio(@u_2 query: Map<String, String>): PortfoliosScreenDataItemResponseListType

    @f_2("/local_portfolio_api.php")
    @CacheDuration(onlineCacheSeconds = 10 * 60)
    suspend fun fetchLocalPortfolio(@u_2 params: Map<String, String>): GetGuestWatchlistResponseType

}
