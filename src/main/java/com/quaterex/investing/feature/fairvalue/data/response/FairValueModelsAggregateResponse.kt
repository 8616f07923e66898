/*
 * Holds a named low, high and mean figure, all non-null; with generateAdapter set, Moshi uses
 * FairValueModelsAggregateResponseJsonAdapter for it.
 */
package com.quaterex.investing.feature.fairvalue.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class FairValueModelsAggregateResponse(
    @Json(name = "name")
    val name: String,
    @Json(name = "low")
    val low: Double,
    @Json(name = "high")
    val high: Double,
    @Json(name = "mean")
    val mean: Double
)
