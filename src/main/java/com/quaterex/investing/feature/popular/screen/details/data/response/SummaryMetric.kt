/*
 * Named metric with a required text value and an optional integer sentiment, converted to and from
 * JSON by Moshi.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryMetric(
    @Json(name = "name")
    val name: String,
    @Json(name = "sentiment")
    val sentiment: Int?,
    @Json(name = "value")
    val value: String,
)
