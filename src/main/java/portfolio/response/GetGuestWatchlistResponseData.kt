/*
 * Gson model of a guest watchlist; either field is null when its JSON key is absent.
 */
package portfolio.response

import com.google.gson.annotations.SerializedName

data class GetGuestWatchlistResponseData(
    @SerializedName("pair_ids") val pairIds:List<Long>?,
    @SerializedName("portfolio_name") val portfolioName:String?
)
