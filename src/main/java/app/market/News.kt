/*
 * Gson reads a news item from JSON into News, whose tickers list holds nested ArticleTicker values
 * parsed the same way. Most keys match the property names, but pro_article maps onto proArticle.
 */
package app.market

import com.google.gson.annotations.SerializedName

/**
 * Of all properties only proArticle is a var, so it can be set after parsing while the rest stay
 * fixed; data class equality and copy cover every property, including the nested tickers list.
 */
data class News(
    @SerializedName("id")
    val id: Long,
    @SerializedName("newsProviderName")
    val newsProviderName: String,
    @SerializedName("headline")
    val headline: String,
    @SerializedName("body")
    val body: String?,
    @SerializedName("relatedImage")
    val relatedImage: String?,
    @SerializedName("relatedImageBig")
    val relatedImageBig: String?,
    @SerializedName("lastUpdated")
    val lastUpdated: String?,
    @SerializedName("lastUpdatedUts")
    val lastUpdatedUts: Long,
    @SerializedName("newsLink")
    val newsLink: String?,
    @SerializedName("vidFilename")
    val vidFilename: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("thirdPartyUrl")
    val thirdPartyUrl: String?,
    @SerializedName("commentsCnt")
    val commentsCnt: Int,
    @SerializedName("category")
    val category: String?,
    @SerializedName("instrumentId")
    val instrumentId: Long,
    @SerializedName("providerId")
    val providerId: String?,
    @SerializedName("itemType")
    val itemType: String?,
    @SerializedName("itemCategoryTags")
    val itemCategoryTags: String?,
    @SerializedName("tickers")
    val tickers: List<ArticleTicker>,
    @SerializedName("lastSearchedTimestampMillis")
    val lastSearchedTimestampMillis: Long?,
    @SerializedName("pro_article")
    var proArticle: Boolean,
)
