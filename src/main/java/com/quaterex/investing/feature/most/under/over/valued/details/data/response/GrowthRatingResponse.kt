package com.quaterex.investing.feature.most.under.over.valued.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quaterex.investing.feature.popular.screen.details.data.response.GrowthRating

/**
 * Wire shape holding a required locked flag and a GrowthRating read from the JSON key value,
 * exposed in Kotlin as growthRating.
 */
@JsonClass(generateAdapter = true)
data class GrowthRatingResponse(
    @Json(name = "locked") val locked: Boolean,
    @Json(name = "value") val growthRating: GrowthRating,
)
