package com.quaterex.investing.feature.popular.screen.details.data.response

import unnamed.Json
import unnamed.JsonClass

/**
 * value is the only field that may be absent or null in the JSON.
 */
@JsonClass(generateAdapter = true)
public data class FairValue(
    @Json(name = "locked") public val locked: Boolean,
    @Json(name = "sentiment") public val sentiment: Int,
    @Json(name = "value") public val `value`: Double?,
)
