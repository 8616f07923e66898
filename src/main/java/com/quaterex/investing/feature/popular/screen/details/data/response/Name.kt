/*
 * Holds a name string and its locked flag, read from and written as JSON.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Name(
    @Json(name = "locked") val locked: Boolean,
    @Json(name = "value") val value: String,
)
