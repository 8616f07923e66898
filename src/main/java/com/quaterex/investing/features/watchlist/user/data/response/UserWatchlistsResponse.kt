/*
 * Holds one user watchlist read from JSON: its id, its name and the instrument ids under
 * "instrument_ids", all required.
 */
package com.quaterex.investing.features.watchlist.user.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserWatchlistsResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "instrument_ids") val ids: List<Long>,
    @Json(name = "name") val name: String,
)
