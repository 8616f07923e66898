/*
 * Holds the pair ids of a guest watchlist, read from the JSON key "pairs_ids".
 */
package com.quaterex.investing.feature.watchlist.emptystate.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestWatchlistResponse(

    @Json(name = "pairs_ids")
    val pairIds: List<Long>,
)
