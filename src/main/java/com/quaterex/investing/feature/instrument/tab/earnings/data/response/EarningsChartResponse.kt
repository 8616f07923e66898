/*
 * Holds one earnings chart point as five non-null strings, with Json names mapping the snake_case
 * keys, so its adapter rejects any key that is missing or null.
 */
package com.quaterex.investing.feature.instrument.tab.earnings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsChartResponse(
    @Json(name = "revenue")
    val revenue: String,
    @Json(name = "revenue_forecast")
    val revenueForecast: String,
    @Json(name = "eps")
    val eps: String,
    @Json(name = "eps_forecast")
    val epsForecast: String,
    @Json(name = "period_date")
    val periodDate: String
)
