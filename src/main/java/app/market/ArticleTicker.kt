/*
 * Gson maps a ticker's JSON keys, such as chg and pairID, onto these nullable properties.
 */
package app.market

import com.google.gson.annotations.SerializedName

data class ArticleTicker(
    @SerializedName("chg")
    val change: String?,
    @SerializedName("chg_color")
    val changeColor: String?,
    @SerializedName("symbol")
    val symbol: String?,
    @SerializedName("pairID")
    val pairId: String?,
)
