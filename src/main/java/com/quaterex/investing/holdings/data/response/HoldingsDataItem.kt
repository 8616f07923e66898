/*
 * Holds one holdings entry read from JSON. It carries the position type, portfolio id, currency
 * signs and the list of positions, with market value and profit and loss figures kept as strings.
 * Every property is non-null and has no default, so the JSON must supply every key.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HoldingsDataItem(
    @Json(name = "positionType")
    val positionType: String,
    @Json(name = "portfolioID")
    val portfolioID: Long,
    @Json(name = "CurrSign")
    val currSign: String,
    @Json(name = "positions")
    val positions: List<HoldingsDataItemResponse>,
    @Json(name = "MarketValue")
    val marketValue: String,
    @Json(name = "MarketValueShort")
    val marketValueShort: String,
    @Json(name = "OpenPL")
    val openPL: String,
    @Json(name = "OpenPLColor")
    val openPLColor: String,
    @Json(name = "OpenPLPerc")
    val openPLPerc: String,
    @Json(name = "OpenPLShort")
    val openPLShort: String,
    @Json(name = "DailyPL")
    val dailyPL: String,
    @Json(name = "DailyPLColor")
    val dailyPLColor: String,
    @Json(name = "DailyPLPerc")
    val dailyPLPerc: String,
    @Json(name = "DailyPLShort")
    val dailyPLShort: String,
    @Json(name = "AvgPrice")
    val avgPrice: String,
    @Json(name = "Amount")
    val amount: String,
    @Json(name = "instrumentCurrSign")
    val instrumentCurrencySign: String,
    @Json(name = "NumberOfPositions")
    val numberOfPositions: Int,
    @Json(name = "existClose")
    val existClose: Boolean,
)
