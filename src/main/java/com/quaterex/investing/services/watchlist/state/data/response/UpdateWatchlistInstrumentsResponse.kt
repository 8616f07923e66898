/*
 * Holds the parsed reply to a watchlist instrument update: a required system object whose status
 * and message_descr text may each be null.
 */
package com.quaterex.investing.services.watchlist.state.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// AIDEV-NOTE: Data classes for API response parsing
@JsonClass(generateAdapter = true)
data class UpdateWatchlistInstrumentsResponse(
    @Json(name = "system")
    val system: System,
) {
    @JsonClass(generateAdapter = true)
    data class System(
        @Json(name = "status")
        val status: String?,
        @Json(name = "message_descr")
        val message: String?,
    )
}
