/*
 * Top-level response body that holds a required list of ScoreCard entries under the scorecards
 * key.
 */
package com.quaterex.investing.feature.financial.health.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TorlaDexResponse(
    @Json(name = "scorecards")
    val scorecards: List<ScoreCard>,
)
