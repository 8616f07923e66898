/*
 * Carries a locked flag, an integer sentiment and a nullable integer value, bound to same-named
 * JSON keys.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PiotroskiScore(
    @Json(name = "locked") val locked: Boolean,
    @Json(name = "sentiment") val sentiment: Int,
    @Json(name = "value") val value: Int?,
)
