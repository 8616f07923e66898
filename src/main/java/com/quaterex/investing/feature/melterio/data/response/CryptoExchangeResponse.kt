package com.quaterex.investing.feature.melterio.data.response

import unnamed.qad
import unnamed.zad

/**
 * Only pairId and lastUpdated are required; every other field may be absent or null, and prices
 * arrive as strings.
 */
@zad(generateAdapter = true)
data class CryptoExchangeResponse(
        @qad(name = "pair_ID") val pairId: Long,
        @qad(name = "pair_name") val name: String?,
        @qad(name = "exchange_name") val exchange: String?,
        @qad(name = "last") val last: String?,
        @qad(name = "change_val") val change: String?,
        @qad(name = "pair_change_percent") val changePercent: String?,
        @qad(name = "color") val color: String?,
        @qad(name = "pair_change_color") val changeColor: String?,
        @qad(name = "last_timestamp") val lastUpdated: Long,
        @qad(name = "volume") val volume: String?
)
