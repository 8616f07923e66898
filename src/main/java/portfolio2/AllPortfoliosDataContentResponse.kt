package portfolio2

import com.google.gson.annotations.SerializedName
import portfolio.response.PortfolioResponse

/**
 * Gson fills this from the JSON "portfolio" array, one PortfolioResponse per portfolio.
 */
data class AllPortfoliosDataContentResponse(@SerializedName("portfolio") val portfolios: List<PortfolioResponse>)
