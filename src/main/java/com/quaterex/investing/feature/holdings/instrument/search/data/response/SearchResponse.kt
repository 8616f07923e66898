/*
 * Models the search reply {"data": {"quotes": [...]}}, in which each quote becomes an Instrument
 * identified by its numeric "pair_ID".
 */
package com.quaterex.investing.feature.holdings.instrument.search.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    @Json(name = "data")
    val data: Data
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "quotes")
        val instruments: List<Instrument>
    )

    /**
     * Every field except flag is required; flag may be absent or null.
     */
    @JsonClass(generateAdapter = true)
    data class Instrument(
        @Json(name = "pair_ID")
        val id: Long,
        @Json(name = "search_main_text")
        val name: String,
        @Json(name = "search_main_longtext")
        val longName: String,
        @Json(name = "flag_image_circle")
        val flag: String?,
        @Json(name = "search_main_subtext")
        val info: String
    )
}
