/*
 * Holds a locked flag, an integer sentiment and an optional numeric value, each bound to a JSON
 * key of the same name.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FairValue(
    @Json(name = "locked") public val locked: Boolean,
    @Json(name = "sentiment") public val sentiment: Int,
    @Json(name = "value") public val `value`: Double?,
)
