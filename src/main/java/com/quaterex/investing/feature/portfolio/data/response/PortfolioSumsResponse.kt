/*
 * Holds the portfolio totals decoded from JSON; each @Json name is the exact wire key, and all
 * five values are non-null strings.
 */
package com.quaterex.investing.feature.portfolio.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioSumsResponse(
    @Json(name = "DailyPLShort")
    val dailyPLShort: String,
    @Json(name = "DailyPLPerc")
    val dailyPLPerc: String,
    @Json(name = "DailyPLColor")
    val dailyPLColor: String,
    @Json(name = "CurrSign")
    val currSign: String,
    @Json(name = "MarketValueShort")
    val marketValueShort: String
)
