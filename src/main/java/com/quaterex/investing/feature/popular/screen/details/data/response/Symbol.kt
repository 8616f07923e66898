/*
 * Lock flag with a required text value, converted to and from JSON by Moshi.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Symbol(
    @Json(name = "locked")
    val locked: Boolean,
    @Json(name = "value")
    val value: String,
)
