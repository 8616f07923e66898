/*
 * Holds the instrument metrics JSON body: a required key_metrics object whose required point_value
 * is a non-null Int.
 */
package com.quaterex.investing.feature.position.add.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentMetricsResponse(
    @Json(name = "key_metrics")
    val metrics: Metrics,
) {
    @JsonClass(generateAdapter = true)
    data class Metrics(
        @Json(name = "point_value")
        val pointValue: Int,
    )
}
