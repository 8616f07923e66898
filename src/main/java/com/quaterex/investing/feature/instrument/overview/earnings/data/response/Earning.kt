/*
 * One earnings report read from JSON, with @Json mapping the snake_case keys. date, report_month
 * and report_year must be present, while the EPS and revenue figures may be null.
 */
package com.quaterex.investing.feature.instrument.overview.earnings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
internal data class Earning(
    @Json(name = "date") val date: Date,
    @Json(name = "eps_actual") val epsActual: Double?,
    @Json(name = "eps_forecast") val epsForecast: Double?,
    @Json(name = "report_month") val reportMonth: Int,
    @Json(name = "report_year") val reportYear: Int,
    @Json(name = "revenue_actual") val revenueActual: Long?,
    @Json(name = "revenue_forecast") val revenueForecast: Long?
)
