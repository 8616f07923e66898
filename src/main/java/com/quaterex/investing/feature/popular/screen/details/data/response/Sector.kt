/*
 * Pairs a lock flag with optional text, converted to and from JSON by Moshi.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sector(
    @Json(name = "locked")
    val locked: Boolean,
    @Json(name = "value")
    val value: String?,
)
