/*
 * Plain data classes for a nested JSON payload: a list of entries, each with a screen object
 * holding a list of attributes. Moshi maps each snake_case key to its property, and only
 * related_index_exists may be null or absent.
 */
package com.quaterex.investing.feature.melsalio.data.response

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
        @Json(name = "pairs_attr") val pairsAttr: List<Attr>,
    )

    @JsonClass(generateAdapter = true)
    data class Attr(
        @Json(name = "pair_ID") val id: Long,
        @Json(name = "siblings_dropdown_menu") val siblings: List<String>,
        @Json(name = "related_index_exists") val isRelatedIndexExist: Boolean?,
    )
}
