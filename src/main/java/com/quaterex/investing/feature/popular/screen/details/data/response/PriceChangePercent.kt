/*
 * Has the same three required fields as Price (locked, sentiment and value), so JSON for one
 * decodes equally into the other.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceChangePercent(
    @Json(name = "locked")
    val locked: Boolean,
    @Json(name = "sentiment")
    val sentiment: Int,
    @Json(name = "value")
    val value: Double
)
