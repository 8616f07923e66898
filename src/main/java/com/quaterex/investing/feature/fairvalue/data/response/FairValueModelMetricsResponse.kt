/*
 * Holds one metric's name, its low, mid and high numbers, and a format string. Every field is
 * required and non-null.
 */
package com.quaterex.investing.feature.fairvalue.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FairValueModelMetricsResponse(
    @Json(name = "name") val name: String,
    @Json(name = "low") val low: Double,
    @Json(name = "mid") val mid: Double,
    @Json(name = "high") val high: Double,
    @Json(name = "format") val format: String,
)
