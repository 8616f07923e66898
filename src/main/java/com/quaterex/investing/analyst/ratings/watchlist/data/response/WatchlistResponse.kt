/*
 * Describes a watchlist with an id, a name and instruments that carry only an id; no property has
 * a default, so every key is required.
 */
package com.quaterex.investing.analyst.ratings.watchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchlistResponse(
    @Json(name = "id")          val id: Long,
    @Json(name = "name")        val name: String,
    @Json(name = "instruments") val instruments: List<Instrument>
) {
    @JsonClass(generateAdapter = true)
    data class Instrument(
        @Json(name = "id") val id: Long
    )
}
