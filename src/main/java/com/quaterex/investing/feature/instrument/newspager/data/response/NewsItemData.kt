/*
 * Holds one news entry decoded by Moshi, and each @Json name maps a JSON key onto a Kotlin
 * property.
 */
package com.quaterex.investing.feature.instrument.newspager.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property is nullable or has a default, so every key must be present with a non-null value.
 */
@JsonClass(generateAdapter = true)
data class NewsItemData(
    @Json(name = "comments_cnt") val commentsCount: Int,
    @Json(name = "HEADLINE") val headline: String,
    @Json(name = "last_updated_uts") val lastUpdatedUts: Long,
    @Json(name = "news_ID") val newsID: Long,
    @Json(name = "news_provider_name") val newsProviderName: String,
    @Json(name = "pro_article") val proArticle: Boolean,
    @Json(name = "related_image_big") val relatedImageBig: String,
)
