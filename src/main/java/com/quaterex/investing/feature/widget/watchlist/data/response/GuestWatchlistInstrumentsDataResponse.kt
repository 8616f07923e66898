/*
 * Wraps a GuestInstrumentsResponse under the JSON key "screen_data"; the adapter in this package
 * reads and writes it.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestWatchlistInstrumentsDataResponse(
    @Json(name = "screen_data")
    val screenData: GuestInstrumentsResponse,
)
