/*
 * Request body with two required fields: a list of instrument ids sent under pairs_ids, and a
 * title.
 */
package com.quaterex.investing.services.watchlist.state.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateGuestWatchlistRequest(
    @Json(name = "pairs_ids")
    val instrumentIds: List<Long>,
    @Json(name = "title")
    val title: String
)
