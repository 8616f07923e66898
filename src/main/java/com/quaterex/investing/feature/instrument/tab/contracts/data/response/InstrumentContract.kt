/*
 * Holds one contract row as eight strings, each tied by @Json to a key of the same name. All are
 * required, so InstrumentContractJsonAdapter throws when any key is absent or null.
 */
package com.quaterex.investing.feature.instrument.tab.contracts.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class InstrumentContract(
    @Json(name = "change") val change: String,
    @Json(name = "high") val high: String,
    @Json(name = "last") val last: String,
    @Json(name = "low") val low: String,
    @Json(name = "month") val month: String,
    @Json(name = "open") val open: String,
    @Json(name = "time") val time: String,
    @Json(name = "volume") val volume: String,
)
