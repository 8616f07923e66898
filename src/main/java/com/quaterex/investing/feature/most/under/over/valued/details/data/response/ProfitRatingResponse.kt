/*
 * Decodes the profit_rating object into a locked flag and the rating itself, which is read from
 * the value key into profitRating.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quaterex.investing.feature.popular.screen.details.data.response.ProfitRating

@JsonClass(generateAdapter = true)
data class ProfitRatingResponse(
    @Json(name = "locked") val locked: Boolean,
    @Json(name = "value") val profitRating: ProfitRating,
)
