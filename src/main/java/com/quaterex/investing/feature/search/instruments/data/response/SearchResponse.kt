/*
 * Describes the JSON shape of a search reply: a top-level "data" object holding a "quotes" array
 * of instruments. Every field is non-null, so Moshi rejects a reply missing any key.
 */
package com.quaterex.investing.feature.search.instruments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    @Json(name = "data")
    val data: Data,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "quotes")
        val instruments: List<Instrument>,
    )

    /**
     * One search hit, whose Kotlin names differ from the wire keys; for example, the key "pair_ID"
     * fills id.
     */
    @JsonClass(generateAdapter = true)
    data class Instrument(
        @Json(name = "pair_ID")
        val id: Long,
        @Json(name = "search_main_text")
        val name: String,
        @Json(name = "search_main_longtext")
        val longName: String,
        @Json(name = "exchange_flag_ci")
        val flag: String,
        @Json(name = "search_main_subtext")
        val info: String,
    )
}
