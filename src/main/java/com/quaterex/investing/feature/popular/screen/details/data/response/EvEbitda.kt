/*
 * Carries a locked flag, an integer sentiment and a nullable value, which Moshi maps to JSON keys
 * of the same names.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EvEbitda(
    @Json(name = "locked") public val locked: Boolean,
    @Json(name = "sentiment") public val sentiment: Int,
    @Json(name = "value") public val `value`: Double?,
)
