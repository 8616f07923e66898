/*
 * Holds one earnings report read by Moshi: a required date, month and year, plus nullable EPS and
 * revenue actual and forecast values that may be absent from the JSON.
 */
package com.quaterex.investing.feature.instrument.tab.earnings.data.response

import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Earning(
    @Json(name = "date") val date: Date,
    @Json(name = "eps_actual") val epsActual: Double?,
    @Json(name = "eps_forecast") val epsForecast: Double?,
    @Json(name = "report_month") val reportMonth: Int,
    @Json(name = "report_year") val reportYear: Int,
    @Json(name = "revenue_actual") val revenueActual: Long?,
    @Json(name = "revenue_forecast") val revenueForecast: Long?
)
