package data.portfolio

import com.quaterex.investing.feature.position.close.data.response.ClosePositionResponse
import com.quaterex.investing.feature.position.close.data.response.PositionsResponse
import u10.f_2
import u10.t_2

interface PortfolioApi {
    /**
     * Both calls share this path, so only the data argument and response type tell them apart.
     */
    @f_2("/portfolio_api.php")
    suspend fun getPositions(@t_2("data") data: String): PositionsResponse

    @f_2("/portfolio_api.php")
    suspend fun closePosition(@t_2("data") data: String): ClosePositionResponse
}
