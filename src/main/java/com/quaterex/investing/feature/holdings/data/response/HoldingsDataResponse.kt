/*
 * Describes the holdings screen payload that Moshi maps from JSON: portfolio totals such as market
 * value and daily and open profit or loss, all kept as strings, plus the portfolio ID, position
 * type and the list of positions. The four nullable properties may be absent or null in the JSON,
 * while every non-null one must be present with a value.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HoldingsDataResponse(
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
    @Json(name = "positionType") val positionType: String,
    @Json(name = "positions") val positions: List<HoldingsDataItemResponse>,
)
