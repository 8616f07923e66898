/*
 * Declares a watchlist entry read from JSON: an id, its instrument ids under "instrument_ids" and
 * a name, all three required.
 */
package com.quaterex.investing.feature.watchlist.emptystate.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchlistsItemResponse(
    @Json(name = "id")
    val id: Long,

    @Json(name = "instrument_ids")
    val instrumentIds: List<Long>,

    @Json(name = "name")
    val name: String,
)
