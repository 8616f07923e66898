/*
 * Wraps one required screen_data object, read as AnalysisScreenData, through
 * AnalysisDataJsonAdapter.
 */
package com.quaterex.investing.feature.comments.article.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AnalysisData(
    @Json(name = "screen_data")
    val screenData: AnalysisScreenData,
)
