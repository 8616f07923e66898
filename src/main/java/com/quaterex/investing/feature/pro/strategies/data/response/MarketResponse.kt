/*
 * Moshi-mapped market entry whose Kotlin names differ from the JSON keys. For example, flagUrl
 * reads flag_icon_url_circular and id reads market_id.
 */
package com.quaterex.investing.feature.pro.strategies.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketResponse(
    @Json(name = "flag_icon_url_circular")
    val flagUrl: String,
    @Json(name = "is_default")
    val isDefault: Boolean,
    @Json(name = "market_id")
    val id: String,
    @Json(name = "market_name")
    val name: String,
)
