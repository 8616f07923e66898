/*
 * Gson model holding the portfolio list, market status and portfolio limit read from one
 * portfolios screen.
 */
package portfolio.response

import com.google.gson.annotations.SerializedName

data class AllPortfoliosDataContentResponse (
    @SerializedName("portfolio") val portfolios: List<PortfolioResponse>,
    @SerializedName("market_status") val marketStatus:String,
    @SerializedName("portfolio_limit") val portfolioLimit:Int
)
