/*
 * Holds one metric from a response: a name, a percentile, a rating and a value as doubles, plus a
 * format string, all required and non-null.
 */
package com.quaterex.investing.feature.financial.health.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Metric(
    @Json(name = "name")
    val name: String,
    @Json(name = "percentile")
    val percentile: Double,
    @Json(name = "rating")
    val rating: Double,
    @Json(name = "value")
    val value: Double,
    @Json(name = "value_format")
    val valueFormat: String,
)
