/*
 * Declares suspending Retrofit GETs against two endpoints: one lists portfolios and updates
 * instruments, the other handles guest watchlists. Each call takes its whole query as a string
 * map, so the map's contents pick the server action.
 */
package app.watchlist.data

import portfolio.response.GetGuestWatchlistResponseType
import portfolio.response.ObjectResponseTypeA
import portfolio.response.ObjectResponseTypeB
import portfolio.response.PortfoliosScreenDataListType
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface PortfolioApi {
    /**
     * Shares its path with getPortfolios; only the query map and the parsed response type differ.
     */
    @GET("/portfolio_api.php")
    suspend fun updateWatchlistInstruments(
        @QueryMap params: Map<String, String>,
    ): ObjectResponseTypeB

    @GET("/portfolio_api.php")
    suspend fun getPortfolios(
        @QueryMap query: Map<String, String>,
    ): PortfoliosScreenDataListType

    @GET("/local_portfolio_api.php")
    suspend fun getGuestWatchlist(
        @QueryMap params: Map<String, String>
    ): GetGuestWatchlistResponseType

    @GET("/local_portfolio_api.php")
    suspend fun updateGuestWatchlist(
        @QueryMap params: Map<String, String>
    ): ObjectResponseTypeA
}
