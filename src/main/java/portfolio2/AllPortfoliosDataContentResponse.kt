package portfolio2

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this from the JSON "portfolio" array; the items have no typed class.
 */
data class AllPortfoliosDataContentResponse(@SerializedName("portfolio") val portfolios: List<Any>)
