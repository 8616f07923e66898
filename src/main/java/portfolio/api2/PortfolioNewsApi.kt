package portfolio.api2

import com.quaterex.investing.holdings.data.response.HoldingsNewsResponse
import u10.f_2
import u10.t_2

/**
 * Shares PortfolioApi's path; pro_news is sent with every call.
 */
internal interface PortfolioNewsApi {
    @f_2("/portfolio_api.php")
    suspend fun fetchPortfolioNews(
        @t_2("data") data: String,
        @t_2("pro_news") isProNews: Boolean
    ): HoldingsNewsResponse
}
