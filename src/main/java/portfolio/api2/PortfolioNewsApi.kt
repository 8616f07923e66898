/*
 * Declares the portfolio news request, a GET to the portfolio script whose pro_news flag is sent
 * as true or false.
 */
package portfolio.api2

import com.quaterex.investing.holdings.data.response.HoldingsNewsResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface PortfolioNewsApi {
    @GET("/portfolio_api.php")
    suspend fun fetchPortfolioNews(
        @Query("data") data: String,
        @Query("pro_news") isProNews: Boolean
    ): HoldingsNewsResponse
}
