/*
 * Holds two required lists that Moshi parses from the JSON keys pairs_attr and pairs_data.
 */
package com.quaterex.investing.feature.keystatistics.basic.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreenData(
    @Json(name = "pairs_attr")
    val pairsAttr: List<PairsAttr>,
    @Json(name = "pairs_data")
    val pairsData: List<PairsData>
)
