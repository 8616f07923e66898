/*
 * Declares the portfolio endpoints, which all send a GET to the same script and differ only in
 * their query parameters. The leading slash makes Retrofit resolve the path from the root of the
 * base URL's host.
 */
package portfolio.api2

import com.quaterex.investing.holdings.data.response.DeletePositionResponse
import com.quaterex.investing.holdings.data.response.HoldingsResponse
import com.quaterex.investing.holdings.data.response.PortfolioCurrenciesResponse
import com.quaterex.investing.holdings.data.response.UpdateHoldingsCurrencyResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface PortfolioApi {
    @GET("/portfolio_api.php")
    suspend fun fetchHoldings(@QueryMap params: Map<String, String>): HoldingsResponse

    @GET("/portfolio_api.php")
    suspend fun deletePosition(@QueryMap params: Map<String, String>): DeletePositionResponse

    @GET("/portfolio_api.php")
    suspend fun fetchPortfolioCurrencies(@Query("data") data: String): PortfolioCurrenciesResponse

    @GET("/portfolio_api.php")
    suspend fun updateHoldingsCurrency(@QueryMap params: Map<String, String>): UpdateHoldingsCurrencyResponse

    /**
     * Unlike the other methods, this one keeps the raw body and HTTP status, so a non-2xx reply is
     * returned rather than thrown.
     */
    @GET("/portfolio_api.php")
    suspend fun fetchRawResponse(@Query("data") data: String): Response<ResponseBody>
}
