/*
 * Holds one portfolioSums entry: five required String fields, each mapped from a capitalized JSON
 * key such as DailyPLShort or CurrSign, kept as text rather than numbers.
 */
package com.quaterex.investing.feature.portfolio.preference.data.response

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
    val marketValueShort: String,
)
