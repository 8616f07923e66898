/*
 * Holds a price, change and change_percent as non-null Doubles, none of them with a default value.
 */
package com.quaterex.investing.services.instrument.data.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentExtendedValuesResponse(
    @Json(name = "price") val price: Double,
    @Json(name = "change") val change: Double,
    @Json(name = "change_percent") val changePercent: Double
)
