/*
 * Lock flag, integer sentiment and optional decimal value, converted to and from JSON by Moshi.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreeMonthsReturn(
    @Json(name = "locked")
    val locked: Boolean,
    @Json(name = "sentiment")
    val sentiment: Int,
    @Json(name = "value")
    val value: Double?,
)
