/*
 * Holds one portfolio's holdings summary as Moshi reads it from JSON. Money values, percentages
 * and colors arrive as strings, and @Json binds each property to its JSON key, including keys
 * spelled differently from the Kotlin name, such as portfolio_limit. The open positions arrive as
 * a list of item records.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DailyPLShort, ClosedPLSum, ClosedPLSumColor and existClose may be absent or null. Every other
 * key must be present and non-null, or reading fails.
 */
@JsonClass(generateAdapter = true)
data class HoldingsDataResponse(
    @Json(name = "CurrSign") val currSign: String,
    @Json(name = "DailyPL") val dailyPL: String,
    @Json(name = "DailyPLColor") val dailyPLColor: String,
    @Json(name = "DailyPLPerc") val dailyPLPerc: String,
    @Json(name = "DailyPLShort") val dailyPLShort: String?,
    @Json(name = "MarketValue") val marketValue: String,
    @Json(name = "MarketValueShort") val marketValueShort: String,
    @Json(name = "OpenPL") val openPL: String,
    @Json(name = "OpenPLColor") val openPLColor: String,
    @Json(name = "ClosedPLSum") val closedPLSum: String?,
    @Json(name = "ClosedPLSumColor") val closedPLSumColor: String?,
    @Json(name = "OpenPLPerc") val openPLPerc: String,
    @Json(name = "OpenPLShort") val openPLShort: String,
    @Json(name = "existClose") val existClose: Boolean?,
    @Json(name = "portfolioID") val portfolioID: Long,
    @Json(name = "portfolio_limit") val portfolioLimit: Int,
    @Json(name = "positionType") val positionType: String,
    @Json(name = "positions") val positions: List<HoldingsDataItemResponse>,
)
