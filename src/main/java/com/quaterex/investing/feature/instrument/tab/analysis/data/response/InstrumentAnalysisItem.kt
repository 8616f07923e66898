/*
 * One analysis entry whose six JSON keys map to non-null properties: the ID and time are Long and
 * the comment count is Int, so the adapter fails if any key is absent.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.data.response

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
