/*
 * Models the reply to a watchlist instrument update: an optional system block holding a nullable
 * status and a nullable message description.
 */
package com.quaterex.investing.feature.watchlistedit.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateWatchlistInstrumentsResponse(
    @Json(name = "system") val system: System?,
) {
    @JsonClass(generateAdapter = true)
    data class System(
        @Json(name = "status") val status: String?,
        @Json(name = "message_descr") val messageDescription: String?,
    )
}
