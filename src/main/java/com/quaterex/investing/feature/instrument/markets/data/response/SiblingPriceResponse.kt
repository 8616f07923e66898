/*
 * Moshi-mapped price snapshot: last and change_percent as required doubles, an optional volume,
 * and last_price_timestamp kept as a raw required string.
 */
package com.quaterex.investing.feature.instrument.markets.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SiblingPriceResponse(
    @param:Json(name = "last") val last: Double,
    @param:Json(name = "change_percent") val changePercent: Double,
    @param:Json(name = "volume") val volume: Long?,
    @param:Json(name = "last_price_timestamp") val lastPriceTimestamp: String
)
