package com.quaterex.investing.feature.popular.screen.details.data.response

import unnamed.Json
import unnamed.JsonClass

/**
 * Same wire shape as Price; value is a non-null Double.
 */
@JsonClass(generateAdapter = true)
data class PriceChangePercent(
    @Json(name = "locked")
    val locked: Boolean,
    @Json(name = "sentiment")
    val sentiment: Int,
    @Json(name = "value")
    val value: Double
)
