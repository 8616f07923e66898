/*
 * Holds Beta1y as read from JSON: a locked flag, an integer sentiment and an optional numeric
 * value.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Beta1y(
    @Json(name = "locked") val locked: Boolean,
    @Json(name = "sentiment") val sentiment: Int,
    @Json(name = "value") val value: Double?,
)
