package com.quaterex.investing.feature.featured.stock.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents an earnings response.
 *
 * @property upcomingDate The upcoming date provided in a string.
 * @property revenueForecast The forecast for the revenues.
 * @property epsForecast The Earnings Per Share (EPS) forecast.
 * @property epsRevisionUpward The number of upward Earnings Per Share (EPS) revisions.
 * @property epsRevisionDownward The number of downward Earnings Per Share (EPS) revisions.
 */
@JsonClass(generateAdapter = true)
data class Earnings(
    @Json(name = "upcoming_date")
    val upcomingDate: String,
    @Json(name = "revenue_forecast")
    val revenueForecast: Long,
    @Json(name = "eps_forecast")
    val epsForecast: Double,
    @Json(name = "eps_revision_upward")
    val epsRevisionUpward: Int,
    @Json(name = "eps_revision_downward")
    val epsRevisionDownward: Int
)
