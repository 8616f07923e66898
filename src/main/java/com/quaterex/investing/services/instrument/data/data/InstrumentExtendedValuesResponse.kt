package com.quaterex.investing.services.instrument.data.data

import unnamed.Json
import unnamed.JsonClass

/**
 * All three numbers are required, and none has a default for a missing key.
 */
@JsonClass(generateAdapter = true)
data class InstrumentExtendedValuesResponse(
    @Json(name = "price") val price: Double,
    @Json(name = "change") val change: Double,
    @Json(name = "change_percent") val changePercent: Double
)
