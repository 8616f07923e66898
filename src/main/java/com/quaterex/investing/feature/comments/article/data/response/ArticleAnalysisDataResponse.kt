/*
 * Top of the analysis response: a required data array whose entries are AnalysisData objects.
 */
package com.quaterex.investing.feature.comments.article.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ArticleAnalysisDataResponse(
    @Json(name = "data")
    val data: List<AnalysisData>,
)
