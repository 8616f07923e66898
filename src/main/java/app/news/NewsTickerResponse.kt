/*
 * Describes one ticker in a news item's tickers list; every field, including chg and pairID, is a
 * nullable string.
 */
package app.news

import com.google.gson.annotations.SerializedName

data class NewsTickerResponse(
    @SerializedName("chg")
    var chg: String?,
    @SerializedName("chg_color")
    var chgColor: String?,
    @SerializedName("symbol")
    var symbol: String?,
    @SerializedName("pairID")
    var pairId: String?
)
