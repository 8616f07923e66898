/*
 * Summary figures for a portfolio, all kept as the strings the server sends, with no parsing into
 * numbers; every field is required.
 */
package com.quaterex.investing.feature.importtowatchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioSumsResponse(
    @Json(name = "DailyPLShort") val dailyPLShort: String,
    @Json(name = "DailyPLPerc") val dailyPLPerc: String,
    @Json(name = "DailyPLColor") val dailyPLColor: String,
    @Json(name = "CurrSign") val currSign: String,
    @Json(name = "MarketValueShort") val marketValueShort: String,
)
