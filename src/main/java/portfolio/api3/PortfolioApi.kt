/*
 * A Retrofit service with one suspending GET call that sends a string as the data query parameter
 * and returns the portfolios response.
 */
package portfolio.api3

import com.quaterex.investing.feature.portfolio.preference.data.response.PortfoliosResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PortfolioApi {

    @GET("/portfolio_api.php")
    suspend fun fetchPortfolios(@Query("data") data: String):
            PortfoliosResponse
}
