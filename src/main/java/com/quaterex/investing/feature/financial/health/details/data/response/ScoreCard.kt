/*
 * Holds one scorecard: a list of Metric entries, a name typed as ScoreCardName, a grade string and
 * a numeric score, all required.
 */
package com.quaterex.investing.feature.financial.health.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ScoreCardName

@JsonClass(generateAdapter = true)
data class ScoreCard(
    @Json(name = "metrics")
    val metrics: List<Metric>,
    @Json(name = "name")
    val name: ScoreCardName,
    @Json(name = "grade")
    val grade: String,
    @Json(name = "score")
    val score: Double,
)
