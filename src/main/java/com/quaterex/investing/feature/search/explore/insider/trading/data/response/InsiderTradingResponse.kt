/*
 * Moshi model for one insider trading article, read by a generated adapter that maps each field to
 * the snake_case key in its Json annotation.
 */
package com.quaterex.investing.feature.search.explore.insider.trading.data.response

import com.squareup.moshi.Json
import unnamed.ArticleType
import com.squareup.moshi.JsonClass

/**
 * Only authorName may be null, so the generated adapter throws if any other key is missing or
 * null.
 */
@JsonClass(generateAdapter = true)
internal data class InsiderTradingResponse(
    @Json(name = "id")
    val id: Long,
    @Json(name = "title")
    val title: String,
    @Json(name = "is_pro")
    val isPro: Boolean,
    @Json(name = "domain_id")
    val domainId: Int,
    @Json(name = "publish_date")
    val publishDate: Long,
    @Json(name = "comments_count")
    val commentsCount: Int,
    @Json(name = "provider_name")
    val providerName: String,
    @Json(name = "author_name")
    val authorName: String?,
    @Json(name = "article_type")
    val articleType: ArticleType
)
