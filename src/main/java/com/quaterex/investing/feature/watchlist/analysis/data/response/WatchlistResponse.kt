/*
 * Nested shape of the watchlist reply: a top-level "data" array holds objects with "screen_data",
 * whose "pairs_data" array holds instruments keyed by "pair_ID". For example,
 * {"data":[{"screen_data":{"pairs_data":[{"pair_ID":5}]}}]} yields one instrument with id 5.
 */
package com.quaterex.investing.feature.watchlist.analysis.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchlistResponse(
    @Json(name = "data")
    val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "pairs_data")
        val instruments: List<Instrument>,
    )

    @JsonClass(generateAdapter = true)
    data class Instrument(
        @Json(name = "pair_ID")
        val id: Long,
    )
}
