/*
 * Top-level response that holds the "data" array of SelbeRelData items.
 */
package com.quaterex.investing.feature.instrument.tab.contracts.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class SelbeRelResponse(
    @Json(name = "data") val data: List<SelbeRelData>,
)
