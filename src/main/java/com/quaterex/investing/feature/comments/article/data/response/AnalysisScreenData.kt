package com.quaterex.investing.feature.comments.article.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An empty "analysis" array is accepted, but a missing or null one fails parsing.
 */
@JsonClass(generateAdapter = true)
internal data class AnalysisScreenData(
    @Json(name = "analysis")
    val analysis: List<ArticleAnalysis>,
)
