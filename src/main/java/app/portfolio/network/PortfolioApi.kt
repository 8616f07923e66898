package app.portfolio.network

import com.quaterex.investing.feature.portfolio.data.response.PortfoliosResponse
import com.quaterex.investing.feature.portfolio.data.response.SavePortfoliosResponse
import u10.f_2
import u10.t_2

/**
 * Portfolio end points, all on `portfolio_api.php` with the request passed as the `data` query parameter.
 */
interface PortfolioApi {

    /**
     * All three calls share this path and parameter, so only the `data` string tells fetch, save
     * and refresh apart. Results may be null.
     */
    @f_2("/portfolio_api.php")
    suspend fun getPortfolios(
        @t_2("data") data: String
    ): PortfoliosResponse?

    @f_2("/portfolio_api.php")
    suspend fun savePortfolios(
        @t_2("data") data: String
    ): SavePortfoliosResponse?

    @f_2("/portfolio_api.php")
    suspend fun refreshPortfolios(
        @t_2("data") data: String
    ): PortfoliosResponse?

}
