/*
 * Holds the top-level "data" array of GuestWatchlistInstrumentsDataResponse items; the key is
 * required when parsing.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestWatchlistInstrumentsResponse(
    @Json(name = "data")
    val data: List<GuestWatchlistInstrumentsDataResponse>,
)
