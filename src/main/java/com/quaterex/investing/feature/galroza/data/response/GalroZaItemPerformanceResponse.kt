/*
 * Holds one-year, three-month and one-month returns plus the nested chart; every field is required
 * and none may be null.
 */
package com.quaterex.investing.feature.galroza.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalroZaItemPerformanceResponse(
    @Json(name = "return_1y") val return1Y: Float,
    @Json(name = "return_3m") val return3M: Float,
    @Json(name = "return_1m") val return1M: Float,
    @Json(name = "chart") val chart: GalroZaItemPerformanceChartResponse,
)
