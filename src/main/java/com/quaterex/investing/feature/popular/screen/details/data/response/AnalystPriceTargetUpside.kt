/*
 * Holds the upside analyst price target read from JSON: a locked flag, an integer sentiment and an
 * optional numeric value.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AnalystPriceTargetUpside(
    @Json(name = "locked") val locked: Boolean,
    @Json(name = "sentiment") val sentiment: Int,
    @Json(name = "value") val value: Double?,
)
