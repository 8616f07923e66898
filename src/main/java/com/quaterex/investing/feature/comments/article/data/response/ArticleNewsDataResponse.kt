/*
 * Top of the news response: a required data array of NewsData entries.
 */
package com.quaterex.investing.feature.comments.article.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ArticleNewsDataResponse(
    @Json(name = "data")
    val data: List<NewsData>,
)
