/*
 * Retrofit interface with two suspend GET calls that send any query parameters through QueryMap
 * and decode the reply into typed responses. Both carry CacheDuration with onlineCacheSeconds of
 * 600.
 */
package app.portfolio.api

import app.cache.CacheDuration
import portfolio2.GetGuestWatchlistResponseType
import portfolio2.PortfoliosScreenDataItemResponseListType
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface PortfolioApi {

    @GET("/portfolio_api.php")
    @CacheDuration(onlineCacheSeconds = 10 * 60)
    suspend fun fetchPortfolio(@QueryMap query: Map<String, String>): PortfoliosScreenDataItemResponseListType

    @GET("/local_portfolio_api.php")
    @CacheDuration(onlineCacheSeconds = 10 * 60)
    suspend fun fetchLocalPortfolio(@QueryMap params: Map<String, String>): GetGuestWatchlistResponseType

}
