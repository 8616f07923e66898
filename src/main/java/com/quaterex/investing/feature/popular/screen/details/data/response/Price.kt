/*
 * Holds three required JSON fields for Moshi: a locked flag, an integer sentiment and a double
 * value.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(
    @Json(name = "locked")
    val locked: Boolean,
    @Json(name = "sentiment")
    val sentiment: Int,
    @Json(name = "value")
    val value: Double
)
