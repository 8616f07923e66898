/*
 * Holds a required extended_period_type string and optional premarket and aftermarket value
 * objects that default to null when absent.
 */
package com.quaterex.investing.services.instrument.data.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentExtendedSessionResponse(
    @Json(name = "extended_period_type") val extendedPeriodType: String,
    @Json(name = "premarket") val premarket: InstrumentExtendedValuesResponse? = null,
    @Json(name = "aftermarket") val aftermarket: InstrumentExtendedValuesResponse? = null
)
