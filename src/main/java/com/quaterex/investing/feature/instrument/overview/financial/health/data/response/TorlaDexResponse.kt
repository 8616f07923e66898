/*
 * Models a response made of one enum label and a list of scorecards, each holding a name, a score
 * and that score's minimum and maximum.
 */
package com.quaterex.investing.feature.instrument.overview.financial.health.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TorlaDexResponse(
    @Json(name = "label")
    val label: Label,
    @Json(name = "scorecards")
    val scorecards: List<Scorecard>
) {

    @JsonClass(generateAdapter = true)
    data class Scorecard(
        @Json(name = "name")
        val name: String,
        @Json(name = "score")
        val score: Float,
        @Json(name = "min_score")
        val minScore: Float,
        @Json(name = "max_score")
        val maxScore: Float,
    )

    @JsonClass(generateAdapter = false)
    enum class Label {
        @Json(name = "UNKNOWN_FH_LABEL")
        UNKNOWN_FH_LABEL,
        @Json(name = "FH_EXCELLENT")
        FH_EXCELLENT,
        @Json(name = "FH_GREAT")
        FH_GREAT,
        @Json(name = "FH_GOOD")
        FH_GOOD,
        @Json(name = "FH_FAIR")
        FH_FAIR,
        @Json(name = "FH_WEAK")
        FH_WEAK,
        @Json(name = "FH_POOR")
        FH_POOR
    }
}
