/*
 * Holds one watchlist parsed from JSON: its id, its instrument ids from instrument_ids, and its
 * name, all non-null.
 */
package com.quaterex.investing.feature.watchlistedit.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WatchlistResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "instrument_ids") val ids: List<Long>,
    @Json(name = "name") val name: String,
)
