/*
 * Maps the user's analysis quota reply: all three fields are required, with user_quota_left read
 * into total and ta_analysis_cost into cost.
 */
package com.quaterex.investing.feature.instrument.overview.chartanalysis.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCreditsResponse(
    @Json(name = "can_perform_analysis")
    val canPerformAnalysis: Boolean,
    @Json(name = "user_quota_left")
    val total: Int,
    @Json(name = "ta_analysis_cost")
    val cost: Int,
)
