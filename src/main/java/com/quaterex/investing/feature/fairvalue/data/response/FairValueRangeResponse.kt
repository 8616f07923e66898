/*
 * Carries low, high, median and mean as non-null doubles; the JSON must supply all four, read
 * through FairValueRangeResponseJsonAdapter.
 */
package com.quaterex.investing.feature.fairvalue.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class FairValueRangeResponse(
    @Json(name = "low")
    val low: Double,
    @Json(name = "high")
    val high: Double,
    @Json(name = "median")
    val median: Double,
    @Json(name = "mean")
    val mean: Double
)
