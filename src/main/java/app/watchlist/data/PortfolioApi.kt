package app.watchlist.data

import portfolio.response.GetGuestWatchlistResponseType
import portfolio.response.ObjectResponseTypeA
import portfolio.response.ObjectResponseTypeB
import portfolio.response.PortfoliosScreenDataListType
import u10.f_2
import u10.u_2

interface PortfolioApi {
    /**
     * Shares this path with getPortfolios, so the params map alone decides which operation the
     * server performs.
     */
    @f_2("/portfolio_api.php")
    suspend fun updateWatchlistInstruments(
        @u_2 params: Map<String, String>,
    ): ObjectResponseTypeB

    @f_2("/portfolio_api.php")
    suspend fun getPortfolios(
        @u_2 query: Map<String, String>,
    ): PortfoliosScreenDataListType

    /**
     * Guest watchlist calls use a separate path from the other portfolio calls.
     */
    @f_2("/local_portfolio_api.php")
    suspend fun getGuestWatchlist(
        @u_2 params: Map<String, String>
    ): GetGuestWatchlistResponseType

    @f_2("/local_portfolio_api.php")
    suspend fun updateGuestWatchlist(
        @u_2 params: Map<String, String>
    ): ObjectResponseTypeA
}
