/*
 * Models a scorecard JSON payload for Moshi: a top-level list of metrics, each pairing one info
 * object with a list of history entries. The Json annotations set the wire key for each property,
 * and JsonClass asks Moshi for a dedicated adapter per class.
 */
package com.quaterex.investing.feature.financial.health.scorecard.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ScorecardResponse(
    @param:Json(name = "metrics") val metrics: List<Metric>,
) {
    @JsonClass(generateAdapter = true)
    internal data class Metric(
        @param:Json(name = "metric") val info: MetricInfo,
        @param:Json(name = "history") val history: List<MetricHistory>,
    )

    @JsonClass(generateAdapter = true)
    internal data class MetricHistory(
        @param:Json(name = "value") val value: Double,
        @param:Json(name = "percentile") val percentile: Double,
        @param:Json(name = "rating") val rating: Double,
        @param:Json(name = "date") val date: String,
        @param:Json(name = "timestamp") val timestamp: Double,
    )

    /**
     * The value property is read from and written to the JSON key format, so its Kotlin name and
     * its wire name differ.
     */
    @JsonClass(generateAdapter = true)
    internal data class MetricInfo(
        @param:Json(name = "name") val name: String,
        @param:Json(name = "format") val value: String,
        @param:Json(name = "percentile") val percentile: Double,
        @param:Json(name = "rating") val rating: Double,
    )
}
