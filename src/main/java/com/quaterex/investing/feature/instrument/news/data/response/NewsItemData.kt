/*
 * One news item read by a generated Moshi adapter. All seven fields are non-null, so a missing or
 * null key in any item makes parsing fail.
 */
package com.quaterex.investing.feature.instrument.news.data.response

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
    val relatedImageBig: String
)
