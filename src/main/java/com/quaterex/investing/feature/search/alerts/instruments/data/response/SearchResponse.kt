/*
 * Models an instrument search reply for Moshi: a data object holding the "quotes" list, each item
 * a required numeric pair id and an optional flag image.
 */
package com.quaterex.investing.feature.search.alerts.instruments.data.response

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
     * id must be present and non-null in JSON; flag may be null or missing entirely.
     */
    @JsonClass(generateAdapter = true)
    data class Instrument(
        @Json(name = "pair_ID")
        val id: Long,
        @Json(name = "flag_image_circle")
        val flag: String?
    )
}
