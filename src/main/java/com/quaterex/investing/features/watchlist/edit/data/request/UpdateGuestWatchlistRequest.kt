/*
 * Request body carrying a guest watchlist's instrument ids and title, sent by Moshi as "pairs_ids"
 * and "title".
 */
package com.quaterex.investing.features.watchlist.edit.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateGuestWatchlistRequest(
    @Json(name = "pairs_ids")
    val instrumentIds: List<Long>,
    @Json(name = "title")
    val title: String,
)
