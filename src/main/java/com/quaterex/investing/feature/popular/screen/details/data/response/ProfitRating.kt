/*
 * Holds three required JSON fields for Moshi: a locked flag, an integer sentiment and a
 * ProfitRatingValue value.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ProfitRatingValue

@JsonClass(generateAdapter = true)
data class ProfitRating(
    @Json(name = "locked")
    val locked: Boolean,
    @Json(name = "sentiment")
    val sentiment: Int,
    @Json(name = "value")
    val value: ProfitRatingValue
)
