/*
 * One analysis article read from JSON: the title, the author, and an article_time number held as a
 * Long.
 */
package com.quaterex.investing.feature.comments.article.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ArticleAnalysis(
    @Json(name = "article_title")
    val title: String,
    @Json(name = "article_time")
    val createdAt: Long,
    @Json(name = "article_author")
    val author: String,
)
