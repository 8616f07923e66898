/*
 * Moshi model for one analysis article: author, id, time, title, comment count and image, all
 * required and non-null, each read from the JSON key in its @Json.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.mutual.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentAnalysisItem(
    @Json(name = "article_author") val articleAuthor: String,
    @Json(name = "article_ID") val articleID: Long,
    @Json(name = "article_time") val articleTime: Long,
    @Json(name = "article_title") val articleTitle: String,
    @Json(name = "comments_cnt") val commentsCount: Int,
    @Json(name = "related_image") val relatedImage: String,
)
