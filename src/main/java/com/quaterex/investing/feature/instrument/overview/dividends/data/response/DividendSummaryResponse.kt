/*
 * Dividend summary figures with every property nullable, so any key may be missing or null in the
 * JSON without failing parsing.
 */
package com.quaterex.investing.feature.instrument.overview.dividends.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DividendSummaryResponse(
    @Json(name = "annualized_payout") val annualizedPayout: Double?,
    @Json(name = "dividend_yield") val dividendYield: Double?,
    @Json(name = "five_year_dividend_growth") val fiveYearDividendGrowth: Double?,
    @Json(name = "next_dividend_date") val nextDividendDate: String?,
    @Json(name = "payout_ratio") val payoutRatio: Double?,
)
