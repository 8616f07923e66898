/*
 * One news item as Gson reads it: id and publishTime are non-null Longs, while title, link, image,
 * pro flag and tickers are all nullable.
 */
package news.widget.data

import com.google.gson.annotations.SerializedName

data class AlvoTecItemDataResponse(
    @SerializedName("news_ID")
    val id: Long,
    @SerializedName("news_link")
    val url: String?,
    @SerializedName("related_image")
    val imageUrl: String?,
    @SerializedName("last_updated_uts")
    val publishTime: Long,
    @SerializedName("HEADLINE")
    val title: String?,
    @SerializedName("pro_article")
    val isPro: Boolean?,
    @SerializedName("tickers")
    val tickers: List<AlvoTecTickerDataResponse>?,
)
