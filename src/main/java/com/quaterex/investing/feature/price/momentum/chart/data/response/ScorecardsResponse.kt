/*
 * Moshi model for a JSON object whose "scorecards" array holds name and score pairs. With
 * generateAdapter set, Moshi looks up the adapter classes named after each type.
 */
package com.quaterex.investing.feature.price.momentum.chart.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScorecardsResponse(
    @Json(name = "scorecards") val scorecards: List<Scorecard>,
) {
    @JsonClass(generateAdapter = true)
    data class Scorecard(
        @Json(name = "name") val name: String,
        @Json(name = "score") val score: Double,
    )
}
