/*
 * Holds one portfolio's summary figures as five required strings, with @Json names mapping the
 * capitalized wire keys to Kotlin properties.
 */
package com.quaterex.investing.feature.holdingslist.data.response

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
