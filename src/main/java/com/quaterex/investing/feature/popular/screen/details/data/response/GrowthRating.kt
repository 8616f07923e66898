/*
 * Holds a locked flag, an integer sentiment and a non-null RatingValue, read from the JSON keys
 * locked, sentiment and value.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RatingValue

@JsonClass(generateAdapter = true)
public data class GrowthRating(
    @Json(name = "locked") public val locked: Boolean,
    @Json(name = "sentiment") public val sentiment: Int,
    @Json(name = "value") public val value: RatingValue,
)
