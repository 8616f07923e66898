/*
 * Describes one news item as read from JSON, with each property bound to its wire key through
 * Gson's SerializedName; nested tickers use NewsTickerResponse, and timestamp comes from
 * last_updated_uts while lastUpdated keeps the other form as a string.
 */
package app.news

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection, so a key missing from the JSON can leave even a
 * non-null property null or zero instead of failing; is_partial and comments_cnt stay raw strings.
 */
data class NewsItemResponse(
    @SerializedName("BODY")
    var body: String?,
    @SerializedName("HEADLINE")
    var headline: String,
    @SerializedName("last_updated")
    var lastUpdated: String,
    @SerializedName("news_ID")
    var newsId: Long,
    @SerializedName("news_provider_name")
    var newsProviderName: String,
    @SerializedName("related_image")
    var relatedImage: String?,
    @SerializedName("related_image_big")
    var relatedImageBig: String,
    @SerializedName("last_updated_uts")
    var timestamp: Long,
    @SerializedName("vid_filename")
    var vidFilename: String?,
    @SerializedName("third_party_url")
    var thirdPartyUrl: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("news_link")
    var newsLink: String?,
    @SerializedName("comments_cnt")
    var commentsCount: String?,
    @SerializedName("category")
    var category: String?,
    @SerializedName("is_partial")
    var isPartial: String,
    @SerializedName("providerId")
    var providerId: String,
    @SerializedName("itemCategoryTags")
    var itemCategoryTags: String,
    @SerializedName("tickers")
    var tickers: List<NewsTickerResponse>?,
    @SerializedName("itemType")
    var itemType: String,
    @SerializedName("pro_article")
    var isProArticle: Boolean?
)
