/*
 * News item read from JSON: the HEADLINE key becomes title, alongside an update time held as a
 * Long and a provider name.
 */
package com.quaterex.investing.feature.comments.article.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleNews(
    @Json(name = "HEADLINE")
    val title: String,
    @Json(name = "last_updated_uts")
    val lastUpdatedUts: Long,
    @Json(name = "news_provider_name")
    val newsProviderName: String,
)
