/*
 * Describes one instrument's price change as read from JSON, with each property bound to its
 * snake_case key.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses this annotation to find HoldingsInstrumentDetailsItemResponseJsonAdapter by its name.
 */
@JsonClass(generateAdapter = true)
data class HoldingsInstrumentDetailsItemResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "change_direction") val changeDirection: String,
    @Json(name = "change_color") val changeColor: String,
    @Json(name = "change_percent_val") val changePercentValue: Double,
    @Json(name = "change_val") val changeValue: Double,
    @Json(name = "last") val last: Double,
)
