/*
 * Holds a cash flow rating read from JSON: a locked flag, an integer sentiment and a required
 * RatingValue.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RatingValue

@JsonClass(generateAdapter = true)
data class CashFlowRating(
    @Json(name = "locked") val locked: Boolean,
    @Json(name = "sentiment") val sentiment: Int,
    @Json(name = "value") val value: RatingValue,
)
