/*
 * Holds one contract row as eight required, non-null strings, each read from the JSON key of the
 * same name and kept as unparsed text.
 */
package com.quaterex.investing.feature.instrument.overview.contracts.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentContractResponse(
    @Json(name = "change") val change: String,
    @Json(name = "high") val high: String,
    @Json(name = "last") val last: String,
    @Json(name = "low") val low: String,
    @Json(name = "month") val month: String,
    @Json(name = "open") val open: String,
    @Json(name = "time") val time: String,
    @Json(name = "volume") val volume: String,
)
