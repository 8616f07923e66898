/*
 * Moshi request body pairing a list of instrument ids with a watchlist title.
 */
package com.quaterex.investing.feature.watchlistedit.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateGuestWatchlistRequest(
    @Json(name = "pairs_ids") val instrumentIds: List<Long>,
    @Json(name = "title") val title: String,
)
