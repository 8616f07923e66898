/*
 * Holds a guest watchlist's name and its pair ids as longs; either may be absent.
 */
package watchlist14

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GetGuestWatchlistResponseData(
    @SerializedName("pair_ids") val pairIds: ArrayList<Long>?,
    @SerializedName("portfolio_name") val portfolioName: String?
)
