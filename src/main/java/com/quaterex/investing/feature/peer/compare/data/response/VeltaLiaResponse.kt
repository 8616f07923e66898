/*
 * Models a JSON body whose data object holds a quotes list; every field is non-null, so decoding
 * rejects an instrument that lacks any of its five keys.
 */
package com.quaterex.investing.feature.peer.compare.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VeltaLiaResponse(
    @Json(name = "data")
    val data: Data,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "quotes")
        val quotes: List<Instrument>,
    )

    @JsonClass(generateAdapter = true)
    data class Instrument(
        @Json(name = "pair_ID")
        val instrumentId: Long,
        @Json(name = "search_main_text")
        val instrumentShortName: String,
        @Json(name = "search_main_longtext")
        val instrumentName: String,
        @Json(name = "search_main_subtext")
        val instrumentTypeText: String,
        @Json(name = "exchange_flag_ci")
        val instrumentFlag: String,
    )
}
