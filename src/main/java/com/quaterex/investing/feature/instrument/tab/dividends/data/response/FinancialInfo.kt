/*
 * Holds five dividend figures, each kept as the raw JSON string; the annotations map each
 * snake_case key to its property, and none may be missing or null.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinancialInfo(
    @Json(name = "annualized_growth_5th_years")
    val annualizedGrowth5thYears: String,
    @Json(name = "annualized_payout")
    val annualizedPayout: String,
    @Json(name = "last_div_yield")
    val lastDivYield: String,
    @Json(name = "next_div_time")
    val nextDivTime: String,
    @Json(name = "payout_ratio")
    val payoutRatio: String
)
