package com.quaterex.investing.feature.comments.article.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Single news screen's data.
 */
@JsonClass(generateAdapter = true)
data class NewsScreenData(
    @Json(name = "news") val news: List<ArticleNews>,
)
