/*
 * Holds an instrument's latest and next earnings releases as read from JSON, with @Json mapping
 * the snake_case keys to properties. Either release may be null. Inside a release, every figure
 * except its date may also be null.
 */
package com.quaterex.investing.feature.instrument.overview.earnings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
internal data class ClosestReleasesResponse(
    @Json(name = "latest_release") val latestRelease: Release?,
    @Json(name = "next_release") val nextRelease: Release?
) {

    /**
     * date is the only non-null field, so a Release whose date is missing or null cannot be read.
     */
    @JsonClass(generateAdapter = true)
    data class Release(
        @Json(name = "date") val date: Date,
        @Json(name = "eps_actual") val epsActual: Double?,
        @Json(name = "eps_forecast") val epsForecast: Double?,
        @Json(name = "revenue_actual") val revenueActual: Long?,
        @Json(name = "revenue_forecast") val revenueForecast: Long?,
        @Json(name = "eps_revisions") val epsRevisions: EpsRevisions?
    )

    @JsonClass(generateAdapter = true)
    data class EpsRevisions(
        @Json(name = "eps_down_revisions_90d") val epsDownRevisions90d: Int?,
        @Json(name = "eps_up_revisions_90d") val epsUpRevisions90d: Int?
    )
}
