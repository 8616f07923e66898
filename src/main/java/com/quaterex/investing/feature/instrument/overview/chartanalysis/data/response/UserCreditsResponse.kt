package com.quaterex.investing.feature.instrument.overview.chartanalysis.data.response

import unnamed.qad
import unnamed.zad

/**
 * All three fields are required; JSON user_quota_left maps to total.
 */
@zad(generateAdapter = true)
data class UserCreditsResponse(
    @qad(name = "can_perform_analysis")
    val canPerformAnalysis: Boolean,
    @qad(name = "user_quota_left")
    val total: Int,
    @qad(name = "ta_analysis_cost")
    val cost: Int,
)
