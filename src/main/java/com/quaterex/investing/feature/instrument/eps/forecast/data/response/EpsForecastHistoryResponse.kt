/*
 * Holds the EPS forecast history: an optional change percentage and a required list of dated
 * forecast entries.
 */
package com.quaterex.investing.feature.instrument.eps.forecast.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpsForecastHistoryResponse(
    @Json(name = "change_percent") val changePercent: Double?,
    @Json(name = "data") val data: List<HistoryData>
)
