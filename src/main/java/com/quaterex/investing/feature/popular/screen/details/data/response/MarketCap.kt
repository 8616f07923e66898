/*
 * Holds a market cap whose value may be null, while locked and sentiment are required.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketCap(
    @Json(name = "locked") val locked: Boolean,
    @Json(name = "sentiment") val sentiment: Int,
    @Json(name = "value") val value: Long?
)
