/*
 * Holds one historical earnings entry: a Boolean flag, two nullable color strings, five required
 * strings and a Long. The JSON key color maps to epsColor and release_date_ts maps to releaseDate,
 * so renaming these properties leaves the JSON keys unchanged.
 */
package com.quaterex.investing.feature.instrument.tab.earnings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsHistoricalData(
    @Json(name = "isLastEarning")
    val isLastEarning: Boolean,
    @Json(name = "revenue_color")
    val revenueColor: String?,
    @Json(name = "color")
    val epsColor: String?,
    @Json(name = "revenue")
    val revenue: String,
    @Json(name = "revenue_forecast")
    val revenueForecast: String,
    @Json(name = "eps")
    val eps: String,
    @Json(name = "eps_forecast")
    val epsForecast: String,
    @Json(name = "period_date")
    val periodDate: String,
    @Json(name = "release_date_ts")
    val releaseDate: Long
)
