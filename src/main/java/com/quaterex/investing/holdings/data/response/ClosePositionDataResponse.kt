/*
 * Describes the close-position payload as Moshi reads it: each property maps to the JSON key in
 * its @Json annotation, so Kotlin names differ from wire names such as portfolioID and CurrSign.
 * The non-null properties positionType, portfolioId, currencySign, positions and existClose must
 * be present in the JSON, while every String? value may be absent or null.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use ClosePositionDataResponseJsonAdapter for this type
 * instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class ClosePositionDataResponse(
    @Json(name = "positionType")
    val positionType: String,
    @Json(name = "portfolioID")
    val portfolioId: String,
    @Json(name = "CurrSign")
    val currencySign: String,
    @Json(name = "positions")
    val positions: List<HoldingsDataItemResponse>,
    @Json(name = "MarketValue")
    val marketValue: String?,
    @Json(name = "MarketValueShort")
    val marketValueShort: String?,
    @Json(name = "OpenPL")
    val openPL: String?,
    @Json(name = "OpenPLColor")
    val openPLColor: String?,
    @Json(name = "OpenPLPerc")
    val openPLPerc: String?,
    @Json(name = "OpenPLShort")
    val openPLShort: String?,
    @Json(name = "DailyPL")
    val dailyPL: String?,
    @Json(name = "DailyPLColor")
    val dailyPLColor: String?,
    @Json(name = "DailyPLPerc")
    val dailyPLPerc: String?,
    @Json(name = "DailyPLShort")
    val dailyPLShort: String?,
    @Json(name = "AvgPrice")
    val avgPrice: String?,
    @Json(name = "Amount")
    val amount: String?,
    @Json(name = "instrumentCurrSign")
    val instrumentCurrencySign: String?,
    @Json(name = "NumberOfPositions")
    val numberOfPositions: String?,
    @Json(name = "existClose")
    val existClose: Boolean,
)
