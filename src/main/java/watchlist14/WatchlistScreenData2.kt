/*
 * Holds one portfolio's screen payload as Gson reads it: its id, a list of
 * WatchlistPairDataResponse2 rows, their attributes, the market status and the portfolio limit,
 * all nullable.
 */
package watchlist14

import com.google.gson.annotations.SerializedName

data class WatchlistScreenData2(
    @SerializedName("portfolioid")
    val portfolioId: Int?,
    @SerializedName("pairs_data")
    val pairsData: List<WatchlistPairDataResponse2>?,
    @SerializedName("pairs_attr")
    val pairsAttributes: List<WatchlistPairAttributesResponse2>?,
    @SerializedName("market_status")
    val marketStatus: String?,
    @SerializedName("portfolio_limit")
    val portfolioLimit: Int?
) {
    /**
     * Prints under the label WatchlistScreenData and expands both lists through each element's own
     * toString, so the text grows with the number of pairs.
     */
    override fun toString(): String =
        "WatchlistScreenData(portfolioId=$portfolioId, pairsData=$pairsData, pairsAttributes=$pairsAttributes" +
            ", marketStatus=$marketStatus, portfolioLimit=$portfolioLimit)"
}
