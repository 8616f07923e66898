/*
 * Holds one instrument's JSON record: its pair_ID as a Long id, whether its exchange is open, and
 * its last timestamp.
 */
package com.quaterex.investing.feature.daily.winners.losers.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DailyWinnersLosersInstrumentData(
    @Json(name = "pair_ID") val id: Long,
    @Json(name = "exchange_is_open") val isExchangeOpen: Boolean,
    @Json(name = "last_timestamp") val timestamp: Long,
)
