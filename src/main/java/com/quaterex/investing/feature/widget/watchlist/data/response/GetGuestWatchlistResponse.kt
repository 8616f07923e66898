/*
 * Envelope for the guest watchlist reply; its data key is required and holds the payload.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetGuestWatchlistResponse(
    @Json(name = "data")
    val data: GetGuestWatchlistResponseData,
)
