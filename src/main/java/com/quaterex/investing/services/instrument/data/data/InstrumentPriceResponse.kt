package com.quaterex.investing.services.instrument.data.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * API response for the quoted price of an instrument.
 */
@JsonClass(generateAdapter = true)
data class InstrumentPriceResponse(
    @Json(name = "last")
    val last: Double? = null,
    @Json(name = "change")
    val change: Double? = null,
    @Json(name = "change_percent")
    val changePercent: Double? = null,
    @Json(name = "volume")
    val volume: Long? = null,
    @Json(name = "last_price_timestamp")
    val lastPriceTimestamp: String? = null,
)
