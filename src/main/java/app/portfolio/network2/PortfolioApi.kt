package app.portfolio.network2

import com.quaterex.investing.feature.addportfolio.data.response.CreatePortfolioResponse
import network.GetRequest
import network.QueryParam

interface PortfolioApi {
    /**
     * The whole request payload travels as one query parameter named data.
     */
    @GetRequest("/portfolio_api.php")
    suspend fun createPortfolio(
        @QueryParam("data") data: String,
    ): CreatePortfolioResponse
}
