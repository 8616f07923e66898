/*
 * Models one instrument's price row: an ID, the last price and the change value and percent as
 * numbers, plus direction and colour strings. Every property is required.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HoldingsInstrumentDetailsItemResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "change_direction") val changeDirection: String,
    @Json(name = "change_color") val changeColor: String,
    @Json(name = "change_percent_val") val changePercentValue: Double,
    @Json(name = "change_val") val changeValue: Double,
    @Json(name = "last") val last: Double,
)
