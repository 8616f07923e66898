/*
 * Describes one news item as Moshi reads it, with JSON key names that differ from property names
 * in case and spelling, such as HEADLINE for headline and comments_cnt for commentsCount.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The six non-null properties (newsID, newsProviderName, lastUpdatedUts, headline,
 * relatedImageBig, proArticle) are required by HoldingsNewsJsonAdapter, and every nullable one
 * ends as null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class HoldingsNews(
    @Json(name = "news_ID")
    val newsID: Long,
    @Json(name = "hash")
    val hash: String?,
    @Json(name = "providerId")
    val providerId: String?,
    @Json(name = "itemCategoryTags")
    val itemCategoryTags: String?,
    @Json(name = "news_provider_name")
    val newsProviderName: String,
    @Json(name = "last_updated")
    val lastUpdated: String?,
    @Json(name = "last_updated_uts")
    val lastUpdatedUts: Long,
    @Json(name = "type")
    val type: String?,
    @Json(name = "HEADLINE")
    val headline: String,
    @Json(name = "BODY")
    val body: String?,
    @Json(name = "news_link")
    val newsLink: String?,
    @Json(name = "third_party_url")
    val thirdPartyUrl: String?,
    @Json(name = "related_image")
    val relatedImage: String?,
    @Json(name = "related_image_big")
    val relatedImageBig: String,
    @Json(name = "comments_cnt")
    val commentsCount: String?,
    @Json(name = "is_partial")
    val isPartial: String?,
    @Json(name = "itemType")
    val itemType: String?,
    @Json(name = "news_type")
    val newsType: String?,
    @Json(name = "pro_article")
    val proArticle: Boolean,
    @Json(name = "tickers")
    val tickers: List<NewsTickers>?
)
