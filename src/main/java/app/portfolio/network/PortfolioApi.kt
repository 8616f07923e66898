package app.portfolio.network

import com.quaterex.investing.feature.portfolio.data.response.PortfoliosResponse
import com.quaterex.investing.feature.portfolio.data.response.SavePortfoliosResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Portfolio end points, all on `portfolio_api.php` with the request passed as the `data` query parameter.
 */
interface PortfolioApi {

    /**
     * All three calls share this path and parameter, so only the `data` string tells fetch, save
     * and refresh apart. Results may be null.
     */
    @GET("/portfolio_api.php")
    suspend fun getPortfolios(
        @Query("data") data: String
    ): PortfoliosResponse

    @GET("/portfolio_api.php")
    suspend fun savePortfolios(
        @Query("data") data: String
    ): SavePortfoliosResponse

    @GET("/portfolio_api.php")
    suspend fun refreshPortfolios(
        @Query("data") data: String
    ): PortfoliosResponse

}
