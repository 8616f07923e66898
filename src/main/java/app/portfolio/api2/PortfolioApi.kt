/*
 * Declares the Retrofit GET endpoints for portfolio and screen data as suspend functions. Each one
 * sends the caller's map as its whole query string and returns the parsed body type. Three paths
 * are shared by several methods, so only the query values and the declared result type tell those
 * calls apart.
 */
package app.portfolio.api2

import retrofit2.http.GET
import retrofit2.http.QueryMap
import watchlist14.GuestWatchNewsScreenDataListTypeToken
import watchlist14.GuestWatchlistInstrumentsDataListTypeToken as GuestWatchlistDataTopTypeToken
import watchlist14.GuestWatchlistResponseDataTypeToken as GuestWatchlistDataTypeToken
import watchlist14.GuestWatchlistInstrumentsDataListTypeToken
import watchlist14.GuestWatchlistResponseDataTypeToken as WatchlistCollectionToken
import watchlist14.ValreTraDataResponseList
import watchlist14.WatchlistPairListToken
import watchlist14.AnyResponseTypeToken as WatchlistTopViewResponse

interface PortfolioApi {

    /**
     * Every method returns a non-null type: a missing body throws, and the caller's catch reports it.
     */
    @GET("/portfolio_api.php")
    suspend fun fetchPortfolioList(@QueryMap params: Map<String, String>): GuestWatchlistInstrumentsDataListTypeToken

    @GET("/portfolio_api.php")
    suspend fun fetchPortfolioHoldings(@QueryMap params: Map<String, String>): ValreTraDataResponseList

    @GET("/portfolio_api.php")
    suspend fun fetchPortfolioSummary(@QueryMap params: Map<String, String>): WatchlistPairListToken

    /**
     * Through the import aliases, this and fetchLocalPortfolioDetails both return
     * GuestWatchlistResponseDataTypeToken.
     */
    @GET("/local_portfolio_api.php")
    suspend fun fetchLocalPortfolio(@QueryMap params: Map<String, String>): WatchlistCollectionToken

    @GET("/local_portfolio_api.php")
    suspend fun fetchLocalPortfolioDetails(@QueryMap params: Map<String, String>): GuestWatchlistDataTypeToken

    /**
     * WatchlistTopViewResponse is an import alias for AnyResponseTypeToken.
     */
    @GET("/portfolio_api.php")
    suspend fun fetchPortfolio(@QueryMap params: Map<String, String>): WatchlistTopViewResponse

    /**
     * GuestWatchlistDataTopTypeToken aliases GuestWatchlistInstrumentsDataListTypeToken, so this
     * parses the same type as fetchPortfolioList.
     */
    @GET("/get_screen.php")
    suspend fun fetchScreen(@QueryMap params: Map<String, String>): GuestWatchlistDataTopTypeToken

    @GET("/get_screen.php")
    suspend fun fetchScreenConfig(@QueryMap params: Map<String, String>): GuestWatchNewsScreenDataListTypeToken
}
