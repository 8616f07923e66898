/*
 * Holds two required JSON lists, "pairs_data" and "pairs_attr", each decoded into its own element
 * type.
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentScreenData(
    @Json(name = "pairs_data") val pairsData: List<InstrumentPairsData>,
    @Json(name = "pairs_attr") val pairsAttr: List<InstrumentPairsAttr>,
)
