/*
 * Pairs a locked flag with a CashFlowRating from the JSON key value, held here as cashFlowRating.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quaterex.investing.feature.popular.screen.details.data.response.CashFlowRating

@JsonClass(generateAdapter = true)
data class CashFlowRatingResponse(
    @Json(name = "locked")
    val locked: Boolean,
    @Json(name = "value")
    val cashFlowRating: CashFlowRating,
)
