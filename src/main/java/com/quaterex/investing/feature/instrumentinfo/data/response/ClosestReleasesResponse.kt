/*
 * Maps JSON holding the latest and next release into nullable Release objects through Moshi's
 * generated adapter.
 */
package com.quaterex.investing.feature.instrumentinfo.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClosestReleasesResponse(
    @Json(name = "latest_release")
    val latestRelease: Release?,
    @Json(name = "next_release")
    val nextRelease: Release?,
) {
    /**
     * The date is kept as the raw JSON string, and nothing here parses it.
     */
    @JsonClass(generateAdapter = true)
    data class Release(
        @Json(name = "date")
        val date: String?,
        @Json(name = "eps_actual")
        val epsActual: Double?,
    )
}
