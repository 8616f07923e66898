/*
 * Moshi model for an instrument screen response. Each entry in data holds a screen_data object
 * with two lists: pairs_data, with exchange-open flags and bearish and bullish counts, and
 * pairs_attr, with ids and optional names and symbols. Each nested class gets its own generated
 * adapter, so parsing goes down one level at a time.
 */
package com.quaterex.investing.feature.weldetro.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentResponse(
    @Json(name = "data") val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "pairs_data") val instrumentData: List<InstrumentData>,
        @Json(name = "pairs_attr") val instrumentAttr: List<InstrumentAttr>,
    )

    @JsonClass(generateAdapter = true)
    data class InstrumentData(
        @Json(name = "info_header") val infoHeader: InfoHeader,
        @Json(name = "sentiments") val sentiments: Sentiments,
    )

    @JsonClass(generateAdapter = true)
    data class InfoHeader(
        @Json(name = "exchange_is_open") val exchangeIsOpen: Boolean,
    )

    /**
     * Only pair_ID is required; the three name fields may be absent or null in the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class InstrumentAttr(
        @Json(name = "pair_ID") val id: Long,
        @Json(name = "pair_name") val name: String?,
        @Json(name = "pair_name_base") val nameBase: String?,
        @Json(name = "pair_symbol") val symbol: String?,
    )

    /**
     * The counts are non-nullable Ints, so a missing or null value makes parsing fail instead of
     * defaulting to zero.
     */
    @JsonClass(generateAdapter = true)
    data class Sentiments(
        @Json(name = "bearish") val bearish: Int,
        @Json(name = "bullish") val bullish: Int,
    )
}
