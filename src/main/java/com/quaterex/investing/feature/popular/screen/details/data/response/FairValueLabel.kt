/*
 * Holds a locked flag, an integer sentiment and a required LabelValue, bound to the JSON keys
 * locked, sentiment and value.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.LabelValue

@JsonClass(generateAdapter = true)
public data class FairValueLabel(
    @Json(name = "locked") public val locked: Boolean,
    @Json(name = "sentiment") public val sentiment: Int,
    @Json(name = "value") public val `value`: LabelValue,
)
