/*
 * Describes one holdings row as it is read from a JSON payload by Moshi. Each JSON key is mapped
 * onto a Kotlin property through its @Json name, so property names can differ from the keys; for
 * example, the key "Comission" fills commission. Only amount and commission are typed as Double,
 * while most price, cost and profit values stay as strings. The object is immutable, and its
 * nested AdditionalMarketData is read from "additional_market_data".
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HoldingsDataItemResponse(
    @Json(name = "Amount") val amount: Double,
    @Json(name = "Comission") val commission: Double = 0.0,
    @Json(name = "AmountShort") val amountShort: String?,
    @Json(name = "AvgPrice") val avgPrice: String?,
    @Json(name = "CloseDate") val closeDate: Long?,
    @Json(name = "ClosePrice") val closePrice: String?,
    @Json(name = "Cost") val cost: String?,
    @Json(name = "CostShort") val costShort: String?,
    @Json(name = "ExchangeName") val exchangeName: String?,
    @Json(name = "Name") val name: String,
    @Json(name = "NumberOfPositions") val numberOfPositions: Int?,
    @Json(name = "OpenPL") val openPL: String?,
    @Json(name = "OpenPLColor") val openPLColor: String?,
    @Json(name = "OpenPLPerc") val openPLPerc: String?,
    @Json(name = "OpenPLShort") val openPLShort: String?,
    @Json(name = "OpenPrice") val openPrice: String?,
    @Json(name = "OpenTime") val openTime: Long,
    @Json(name = "NetPL") val netPL: String?,
    @Json(name = "NetPLCnvShort") val netPLCnvShort: String?,
    @Json(name = "NetPLColor") val netPLColor: String?,
    @Json(name = "NetPLCurrencySign") val netPLCurrencySign: String?,
    @Json(name = "PositionCurrencySign") val positionCurrencySign: String,
    @Json(name = "PLpercent") val pLpercent: String?,
    @Json(name = "PLpercentColor") val plPercentColor: String?,
    @Json(name = "NetPLPerc") val netPLPerc: String?,
    @Json(name = "NetPLShort") val netPLShort: String?,
    @Json(name = "PositionDailyPL") val positionDailyPL: String?,
    @Json(name = "PositionDailyPLColor") val positionDailyPLColor: String?,
    @Json(name = "PositionDailyPLPerc") val positionDailyPLPerc: String?,
    @Json(name = "PositionMarketValue") val positionMarketValue: String?,
    @Json(name = "PositionMarketValueShort") val positionMarketValueShort: String?,
    @Json(name = "PositionDailyPLShort") val positionDailyPLShort: String?,
    @Json(name = "StockSymbol") val stockSymbol: String,
    @Json(name = "instrumentCurrSign") val instrumentCurrSign: String?,
    @Json(name = "isCurrency") val isCurrency: Boolean,
    @Json(name = "last") val last: String,
    @Json(name = "leverage") val leverage: Int,
    @Json(name = "pair_id") val pairId: Long,
    @Json(name = "point_value") val pointValue: String?,
    @Json(name = "point_value_raw") val pointValueRaw: String,
    @Json(name = "row_id") val rowId: String?,
    @Json(name = "positionId") val positionId: String?,
    @Json(name = "type") val type: String,
    @Json(name = "additional_market_data") val premarketData: AdditionalMarketData? = null,
)
