/*
 * Request body with one required field: a list of instrument ids serialized under the JSON key
 * pairs_ids.
 */
package com.quaterex.investing.services.watchlist.state.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestWatchlistAddInstrumentRequest(
    @Json(name = "pairs_ids")
    val instrumentIds: List<Long>
)
