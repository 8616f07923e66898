package app.portfolio.api2

import u10.f_2
import u10.u_2
import watchlist14.GuestWatchNewsScreenDataListTypeToken
import watchlist14.GuestWatchlistDataTopTypeToken
import watchlist14.GuestWatchlistDataTypeToken
import watchlist14.GuestWatchlistInstrumentsDataListTypeToken
import watchlist14.WatchlistCollectionToken
import watchlist14.ValreTraDataResponseList
import watchlist14.WatchlistPairListToken
import watchlist14.WatchlistTopViewResponse

/**
 * Several methods share one path and differ only in the type the reply is parsed into, so the
 * params map must ask for the shape that method's type expects.
 */
interface PortfolioApi {

    /**
     * Every method returns a nullable type, so each caller must handle a null result.
     */
    @f_2("/portfolio_api.php")
    suspend fun fetchPortfolioList(@u_2 params: Map<String, String>): GuestWatchlistInstrumentsDataListTypeToken?

    @f_2("/portfolio_api.php")
    suspend fun fetchPortfolioHoldings(@u_2 params: Map<String, String>): ValreTraDataResponseList?

    @f_2("/portfolio_api.php")
    suspend fun fetchPortfolioSummary(@u_2 params: Map<String, String>): WatchlistPairListToken?

    @f_2("/local_portfolio_api.php")
    suspend fun fetchLocalPortfolio(@u_2 params: Map<String, String>): WatchlistCollectionToken?

    @f_2("/local_portfolio_api.php")
    suspend fun fetchLocalPortfolioDetails(@u_2 params: Map<String, String>): GuestWatchlistDataTypeToken?

    @f_2("/portfolio_api.php")
    suspend fun fetchPortfolio(@u_2 params: Map<String, String>): WatchlistTopViewResponse?

    @f_2("/get_screen.php")
    suspend fun fetchScreen(@u_2 params: Map<String, String>): GuestWatchlistDataTopTypeToken?

    @f_2("/get_screen.php")
    suspend fun fetchScreenConfig(@u_2 params: Map<String, String>): GuestWatchNewsScreenDataListTypeToken?
}
