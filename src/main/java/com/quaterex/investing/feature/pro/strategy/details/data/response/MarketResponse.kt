package com.quaterex.investing.feature.pro.strategy.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a response containing market information.
 *
 * @property flag The symbol of the flag representing the market.
 * @property id The unique identifier of the market.
 */
@JsonClass(generateAdapter = true)
data class MarketResponse(
    @Json(name = "flag_symbol") val flag: String,
    @Json(name = "market_id") val id: String
)
