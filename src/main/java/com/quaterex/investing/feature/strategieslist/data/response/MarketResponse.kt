/*
 * Moshi's generated adapter maps the snake_case JSON keys onto a market entry with its circular
 * flag icon URL and default and suggested markers.
 */
package com.quaterex.investing.feature.strategieslist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null with no default, so a payload missing any key or holding null fails
 * to parse.
 */
@JsonClass(generateAdapter = true)
data class MarketResponse(
    @Json(name = "market_id") val id: String,
    @Json(name = "market_name") val name: String,
    @Json(name = "flag_icon_url_circular") val flag: String,
    @Json(name = "is_default") val isDefault: Boolean,
    @Json(name = "is_suggested") val isSuggested: Boolean,
)
