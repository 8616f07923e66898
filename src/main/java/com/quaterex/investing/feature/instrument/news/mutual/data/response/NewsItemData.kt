/*
 * One news item as the API sends it. All seven fields are required and non-null: a comment count,
 * the headline, provider name and image string, two Long values (last_updated_uts and news_ID) and
 * the pro flag.
 */
package com.quaterex.investing.feature.instrument.news.mutual.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsItemData(
    @Json(name = "comments_cnt")
    val commentsCount: Int,
    @Json(name = "HEADLINE")
    val headline: String,
    @Json(name = "last_updated_uts")
    val lastUpdatedUts: Long,
    @Json(name = "news_ID")
    val newsID: Long,
    @Json(name = "news_provider_name")
    val newsProviderName: String,
    @Json(name = "pro_article")
    val proArticle: Boolean,
    @Json(name = "related_image_big")
    val relatedImageBig: String,
)
