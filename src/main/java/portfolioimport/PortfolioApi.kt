package portfolioimport

import com.quaterex.investing.feature.importtowatchlist.data.response.PortfoliosResponse
import com.quaterex.investing.feature.importtowatchlist.data.response.SystemResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The import-to-watchlist calls: the JSON request (its action field names the operation) goes in the data parameter.
 */
interface PortfolioApi {
    @GET("/portfolio_api.php")
    suspend fun fetchPortfolios(@Query("data") data: String): PortfoliosResponse

    @GET("/portfolio_api.php")
    suspend fun updatePortfolio(@Query("data") data: String): SystemResponse
}
