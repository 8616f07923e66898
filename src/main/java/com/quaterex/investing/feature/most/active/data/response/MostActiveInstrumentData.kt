/*
 * Holds one instrument entry from JSON: its pair id, whether its exchange is open, and its last
 * timestamp.
 */
package com.quaterex.investing.feature.most.active.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MostActiveInstrumentData(
        @param:Json(name = "pair_ID") val id: Long,
        @param:Json(name = "exchange_is_open") val isExchangeOpen: Boolean,
        @param:Json(name = "last_timestamp") val timestamp: Long,
)
