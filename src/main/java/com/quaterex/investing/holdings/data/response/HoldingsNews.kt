/*
 * Describes one news item as Moshi reads it from JSON, with each property bound by @Json to its
 * exact key, including upper-case keys like HEADLINE and snake_case keys like news_provider_name.
 * Renaming a property is safe, but the @Json names must match the payload.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only newsID, newsProviderName, lastUpdatedUts, headline, relatedImageBig and proArticle are
 * non-null, so the adapter rejects items lacking them; comments_cnt and is_partial stay raw
 * strings rather than numbers or booleans.
 */
@JsonClass(generateAdapter = true)
data class HoldingsNews(
    @Json(name = "news_ID") val newsID: Long,
    @Json(name = "hash") val hash: String?,
    @Json(name = "providerId") val providerId: String?,
    @Json(name = "itemCategoryTags") val itemCategoryTags: String?,
    @Json(name = "news_provider_name") val newsProviderName: String,
    @Json(name = "last_updated") val lastUpdated: String?,
    @Json(name = "last_updated_uts") val lastUpdatedUts: Long,
    @Json(name = "type") val type: String?,
    @Json(name = "HEADLINE") val headline: String,
    @Json(name = "BODY") val body: String?,
    @Json(name = "news_link") val newsLink: String?,
    @Json(name = "third_party_url") val thirdPartyUrl: String?,
    @Json(name = "related_image") val relatedImage: String?,
    @Json(name = "related_image_big") val relatedImageBig: String,
    @Json(name = "vid_filename") val vidFilename: String?,
    @Json(name = "comments_cnt") val commentsCount: String?,
    @Json(name = "is_partial") val isPartial: String?,
    @Json(name = "itemType") val itemType: String?,
    @Json(name = "news_type") val newsType: String?,
    @Json(name = "pro_article") val proArticle: Boolean,
    @Json(name = "tickers") val tickers: List<NewsTickers>?,
)
