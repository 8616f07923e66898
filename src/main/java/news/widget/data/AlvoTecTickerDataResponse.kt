/*
 * One ticker attached to a news item; only pairID is non-null, and change and colour stay strings.
 */
package news.widget.data

import com.google.gson.annotations.SerializedName

data class AlvoTecTickerDataResponse(
    @SerializedName("chg")
    val lastChange: String?,
    @SerializedName("chg_color")
    val changeColor: String?,
    @SerializedName("pairID")
    val id: Long,
    @SerializedName("symbol")
    val symbol: String?,
)
