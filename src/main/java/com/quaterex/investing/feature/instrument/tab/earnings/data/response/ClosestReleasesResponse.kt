/*
 * Declares the Moshi-mapped shape of a response that holds at most one latest release. Each
 * release carries a required date plus EPS and revenue actual and forecast values, all nullable.
 */
package com.quaterex.investing.feature.instrument.tab.earnings.data.response

import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClosestReleasesResponse(
    @Json(name = "latest_release") val latestRelease: Release?
) {
    @JsonClass(generateAdapter = true)
    data class Release(
        @Json(name = "date") val date: Date,
        @Json(name = "eps_actual") val epsActual: Double?,
        @Json(name = "eps_forecast") val epsForecast: Double?,
        @Json(name = "revenue_actual") val revenueActual: Long?,
        @Json(name = "revenue_forecast") val revenueForecast: Long?
    )
}
