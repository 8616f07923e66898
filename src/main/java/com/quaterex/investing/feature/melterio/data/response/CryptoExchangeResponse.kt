/*
 * Moshi-mapped JSON record in which pair_ID and last_timestamp are required non-null longs and
 * every other field is a nullable string, so numeric-looking values such as last, change_val or
 * volume stay as unparsed text.
 */
package com.quaterex.investing.feature.melterio.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoExchangeResponse(
        @Json(name = "pair_ID") val pairId: Long,
        @Json(name = "pair_name") val name: String?,
        @Json(name = "exchange_name") val exchange: String?,
        @Json(name = "last") val last: String?,
        @Json(name = "change_val") val change: String?,
        @Json(name = "pair_change_percent") val changePercent: String?,
        @Json(name = "color") val color: String?,
        @Json(name = "pair_change_color") val changeColor: String?,
        @Json(name = "last_timestamp") val lastUpdated: Long,
        @Json(name = "volume") val volume: String?
)
