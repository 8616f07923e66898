/*
 * Holds one news analysis item, read from JSON by snake_case keys. Every field except authorName
 * is non-null. Its adapter therefore rejects a missing or null value for any of those fields.
 */
package com.quaterex.investing.feature.instrument.overview.news.analysis.data.response

import unnamed.ArticleType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NewsAnalysisResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "is_pro") val isPro: Boolean,
    @Json(name = "domain_id") val domainId: Int,
    @Json(name = "publish_date") val publishDate: Long,
    @Json(name = "comments_count") val commentsCount: Int,
    @Json(name = "provider_name") val providerName: String,
    @Json(name = "author_name") val authorName: String?,
    @Json(name = "article_type") val articleType: ArticleType,
)
