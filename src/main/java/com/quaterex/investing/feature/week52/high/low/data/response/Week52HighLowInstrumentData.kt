/*
 * Moshi model for one instrument row: a Long pair id, whether its exchange is open, and a Long
 * last timestamp, all required.
 */
package com.quaterex.investing.feature.week52.high.low.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Week52HighLowInstrumentData(
    @Json(name = "pair_ID")
    val id: Long,
    @Json(name = "exchange_is_open")
    val isExchangeOpen: Boolean,
    @Json(name = "last_timestamp")
    val timestamp: Long,
)
