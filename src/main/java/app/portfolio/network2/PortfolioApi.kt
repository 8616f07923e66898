/*
 * Retrofit endpoint that sends the portfolio payload as the "data" query parameter of a GET and
 * suspends until the parsed response arrives.
 */
package app.portfolio.network2

import com.quaterex.investing.feature.addportfolio.data.response.CreatePortfolioResponse
import retrofit2.http.GET as GetRequest
import retrofit2.http.Query as QueryParam

internal interface PortfolioApi {
    @GetRequest("/portfolio_api.php")
    suspend fun createPortfolio(
        @QueryParam("data") data: String,
    ): CreatePortfolioResponse
}
