/*
 * Models an earnings release lookup whose next_release object may be absent or null, and which
 * must carry a date string when present.
 */
package com.quaterex.investing.features.watchlist.mutual.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsClosestReleasesResponse(
    @Json(name = "next_release")
    val nextRelease: NextRelease?,
) {
    @JsonClass(generateAdapter = true)
    data class NextRelease(
        @Json(name = "date")
        val date: String,
    )
}
