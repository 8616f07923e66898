/*
 * Models the JSON body of a watchlist idea: one idea nested under "watch_list", with title and
 * description text, an update time kept as a string, holdings given by pair id, and a one-year
 * return.
 */
package com.quaterex.investing.feature.watchlist.idea.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrineTiaResponse(
    @Json(name = "watch_list")
    val data: Idea
) {
    @JsonClass(generateAdapter = true)
    data class Idea(
        @Json(name = "titleDefine")
        val titleDefine: String,
        @Json(name = "descriptionDefine")
        val descriptionDefine: String,
        @Json(name = "updated_at")
        val dateIso: String,
        @Json(name = "holdings")
        val instruments: List<Instrument>,
        @Json(name = "performance")
        val performance: Performance,
    )

    @JsonClass(generateAdapter = true)
    data class Performance(
        @Json(name = "return_1y")
        val return1y: Float
    )

    @JsonClass(generateAdapter = true)
    data class Instrument(
        @Json(name = "pair_id")
        val id: Long
    )
}
