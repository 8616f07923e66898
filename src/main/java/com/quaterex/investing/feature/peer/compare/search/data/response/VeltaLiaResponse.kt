/*
 * Models a search response whose data object holds a list of quotes, each an instrument with an
 * id, a short name, a long name, type text and an optional flag.
 */
package com.quaterex.investing.feature.peer.compare.search.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class VeltaLiaResponse(
    @param:Json(name = "data")
    val data: Data,
) {
    @JsonClass(generateAdapter = true)
    internal data class Data(
        @param:Json(name = "quotes")
        val quotes: List<Instrument>,
    )

    /**
     * flag is the only nullable field, so a quote without a flag image still parses, as
     * VeltaLiaResponse_InstrumentJsonAdapter shows.
     */
    @JsonClass(generateAdapter = true)
    internal data class Instrument(
        @param:Json(name = "pair_ID")
        val instrumentId: Long,
        @param:Json(name = "search_main_text")
        val instrumentShortName: String,
        @param:Json(name = "search_main_longtext")
        val instrumentName: String,
        @param:Json(name = "search_main_subtext")
        val instrumentTypeText: String,
        @param:Json(name = "flag_image_circle")
        val flag: String?,
    )
}
