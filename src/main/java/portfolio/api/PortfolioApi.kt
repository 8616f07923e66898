package portfolio.api

import com.quaterex.investing.feature.qualelin.data.response.PositionsResponse
import com.quaterex.investing.feature.qualelin.data.response.SummaryResponse
import u10.f_2
import u10.t_2

/**
 * Both calls share one path and one data parameter; only the declared response type tells them
 * apart.
 */
interface PortfolioApi {

    @f_2("/portfolio_api.php")
    suspend fun fetchPositions(
        @t_2("data") data: String,
    ): PositionsResponse

    @f_2("/portfolio_api.php")
    suspend fun fetchSummary(
        @t_2("data") data: String,
    ): SummaryResponse
}
