package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * API response representing a ticker reference.
 */
@JsonClass(generateAdapter = true)
data class TickerRefResponse(
    @Json(name = "full_ticker")
    val fullTicker: String?,
    @Json(name = "display_name")
    val displayName: String?,
    @Json(name = "pair_id")
    val pairId: String?,
)
