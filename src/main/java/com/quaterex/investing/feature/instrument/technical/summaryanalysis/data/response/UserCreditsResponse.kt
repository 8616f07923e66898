/*
 * Carries whether an analysis may run, the quota left and the analysis cost, each mapped from a
 * differently named JSON key.
 */
package com.quaterex.investing.feature.instrument.technical.summaryanalysis.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UserCreditsResponse(
  @Json(name = "can_perform_analysis") val canPerformAnalysis: Boolean,
  @Json(name = "user_quota_left") val total: Int,
  @Json(name = "ta_analysis_cost") val cost: Int,
)
