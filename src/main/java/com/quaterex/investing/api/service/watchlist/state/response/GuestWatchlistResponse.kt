/*
 * Maps the JSON keys pairs_ids and title onto a non-null list of Long ids and a non-null string.
 */
package com.quaterex.investing.api.service.watchlist.state.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GuestWatchlistResponse(
    @Json(name = "pairs_ids")
    val pairIds: List<Long>,
    @Json(name = "title")
    val portfolioName: String,
)
