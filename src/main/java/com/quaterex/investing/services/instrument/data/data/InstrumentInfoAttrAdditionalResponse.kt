/*
 * Holds one instrument's quote, keyed by its pair_ID, as a Moshi JSON model whose generated
 * adapter maps the snake_case keys onto these properties.
 */
package com.quaterex.investing.services.instrument.data.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentInfoAttrAdditionalResponse(
    @Json(name = "pair_ID")
    val instrumentId: Long,
    @Json(name = "last")
    val price: String,
    @Json(name = "change_val")
    val priceChange: Double,
    @Json(name = "change_percent_val")
    val priceChangePercent: Double,
)
