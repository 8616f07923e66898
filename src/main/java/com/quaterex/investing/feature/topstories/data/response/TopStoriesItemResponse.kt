/*
 * Describes one top stories article as Moshi reads it, mapping the feed's JSON keys to Kotlin
 * properties. Nullable properties take null when their key is absent or null. A missing non-null
 * key such as HEADLINE makes parsing fail.
 */
package com.quaterex.investing.feature.topstories.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopStoriesItemResponse(
    @Json(name = "BODY") val body: String?,
    @Json(name = "HEADLINE") val headline: String,
    @Json(name = "last_updated") val lastUpdated: String,
    @Json(name = "news_ID") val newsId: Long,
    @Json(name = "news_provider_name") val newsProviderName: String,
    @Json(name = "related_image") val relatedImage: String?,
    @Json(name = "related_image_big") val relatedImageBig: String,
    @Json(name = "last_updated_uts") val timestamp: Long,
    @Json(name = "vid_filename") val vidFilename: String?,
    @Json(name = "third_party_url") val thirdPartyUrl: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "news_link") val newsLink: String?,
    @Json(name = "comments_cnt") val commentsCount: String?,
    @Json(name = "category") val category: String?,
    @Json(name = "is_partial") val isPartial: String,
    @Json(name = "providerId") val providerId: String,
    @Json(name = "itemCategoryTags") val itemCategoryTags: String,
    @Json(name = "tickers") val tickers: List<TopStoriesTickerResponse>?,
    @Json(name = "itemType") val itemType: String,
    @Json(name = "pro_article") val isProArticle: Boolean?,
)
