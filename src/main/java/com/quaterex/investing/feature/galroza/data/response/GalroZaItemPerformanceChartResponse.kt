/*
 * Pairs a required list of chart values with a required list of float timestamps.
 */
package com.quaterex.investing.feature.galroza.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalroZaItemPerformanceChartResponse(
    @Json(name = "values") val valuesList: List<Float>,
    @Json(name = "timestamps") val timestampsList: List<Float>,
)
