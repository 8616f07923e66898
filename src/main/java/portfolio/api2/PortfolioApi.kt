package portfolio.api2

import com.quaterex.investing.holdings.data.response.DeletePositionResponse
import com.quaterex.investing.holdings.data.response.HoldingsResponse
import com.quaterex.investing.holdings.data.response.PortfolioCurrenciesResponse
import com.quaterex.investing.holdings.data.response.UpdateHoldingsCurrencyResponse
import okhttp3.ResponseBody
import q10.y_2
import u10.f_2
import u10.t_2
import u10.u_2

/**
 * All five calls share one path and differ only in the parameters they pass.
 */
internal interface PortfolioApi {
    @f_2("/portfolio_api.php")
    suspend fun fetchHoldings(@u_2 params: Map<String, String>): HoldingsResponse

    @f_2("/portfolio_api.php")
    suspend fun deletePosition(@u_2 params: Map<String, String>): DeletePositionResponse

    @f_2("/portfolio_api.php")
    suspend fun fetchPortfolioCurrencies(@t_2("data") data: String): PortfolioCurrenciesResponse

    @f_2("/portfolio_api.php")
    suspend fun updateHoldingsCurrency(@u_2 params: Map<String, String>): UpdateHoldingsCurrencyResponse

    /**
     * Same request shape as fetchPortfolioCurrencies, but the body comes back as ResponseBody
     * rather than a parsed type.
     */
    @f_2("/portfolio_api.php")
    suspend fun fetchRawResponse(@t_2("data") data: String): y_2<ResponseBody>
}
