/*
 * Holds one EPS forecast history entry: the date it applies to and its forecast value, both
 * required.
 */
package com.quaterex.investing.feature.instrument.eps.forecast.data.response

import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryData(
    @Json(name = "date") val date: Date,
    @Json(name = "eps_forecast") val epsForecast: Double
)
