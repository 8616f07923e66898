/*
 * Holds the guest watchlist reply: a data object wrapping the list of instrument ids read from the
 * pair_ids key.
 */
package com.quaterex.investing.feature.watchlist.analysis.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestWatchlistResponse(
    @Json(name = "data") val data: Data
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "pair_ids") val instrumentsIds: List<Long>
    )
}
