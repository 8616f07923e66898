/*
 * Gives the shape of an instruments response: a data list whose entries each hold one screen_data
 * object, which holds a pairs_attr list of Attr rows. @Json maps each JSON key to a differently
 * named property.
 */
package com.quaterex.investing.feature.search.instruments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentsResponse(
    @Json(name = "data") val data: List<Data>
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "pairs_attr") val attr: List<Attr>
    )

    /**
     * Only flag may be null; the adapter rejects the other five fields when they are absent or
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class Attr(
        @Json(name = "pair_ID") val id: Long,
        @Json(name = "pair_symbol") val symbol: String,
        @Json(name = "search_main_text") val name: String,
        @Json(name = "search_main_longtext") val longName: String,
        @Json(name = "search_main_subtext") val info: String,
        @Json(name = "exchange_flag") val flag: String?
    )

}
