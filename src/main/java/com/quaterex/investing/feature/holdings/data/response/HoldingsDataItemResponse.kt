package com.quaterex.investing.feature.holdings.data.response

import unnamed.qad
import unnamed.zad

/**
 * Each property is bound to the key in its name argument, so the payload must match those strings,
 * not the property names: "Comission" maps to commission and "additional_market_data" to
 * premarketData. Only commission (0.0) and premarketData (null) have defaults. Every other
 * parameter must be passed, including nullable ones, and the non-null ones cannot take null. Only
 * amount and commission are numeric; the other prices and P/L figures stay strings.
 */
@zad(generateAdapter = true)
data class HoldingsDataItemResponse(
    @qad(name = "Amount") val amount: Double,
    @qad(name = "Comission") val commission: Double = 0.0,
    @qad(name = "AmountShort") val amountShort: String?,
    @qad(name = "AvgPrice") val avgPrice: String?,
    @qad(name = "CloseDate") val closeDate: Long?,
    @qad(name = "ClosePrice") val closePrice: String?,
    @qad(name = "Cost") val cost: String?,
    @qad(name = "CostShort") val costShort: String?,
    @qad(name = "ExchangeName") val exchangeName: String?,
    @qad(name = "Name") val name: String,
    @qad(name = "NumberOfPositions") val numberOfPositions: Int?,
    @qad(name = "OpenPL") val openPL: String?,
    @qad(name = "OpenPLColor") val openPLColor: String?,
    @qad(name = "OpenPLPerc") val openPLPerc: String?,
    @qad(name = "OpenPLShort") val openPLShort: String?,
    @qad(name = "OpenPrice") val openPrice: String?,
    @qad(name = "OpenTime") val openTime: Long,
    @qad(name = "NetPL") val netPL: String?,
    @qad(name = "NetPLCnvShort") val netPLCnvShort: String?,
    @qad(name = "NetPLColor") val netPLColor: String?,
    @qad(name = "NetPLCurrencySign") val netPLCurrencySign: String?,
    @qad(name = "PositionCurrencySign") val positionCurrencySign: String,
    @qad(name = "PLpercent") val pLpercent: String?,
    @qad(name = "PLpercentColor") val plPercentColor: String?,
    @qad(name = "NetPLPerc") val netPLPerc: String?,
    @qad(name = "NetPLShort") val netPLShort: String?,
    @qad(name = "PositionDailyPL") val positionDailyPL: String?,
    @qad(name = "PositionDailyPLColor") val positionDailyPLColor: String?,
    @qad(name = "PositionDailyPLPerc") val positionDailyPLPerc: String?,
    @qad(name = "PositionMarketValue") val positionMarketValue: String?,
    @qad(name = "PositionMarketValueShort") val positionMarketValueShort: String?,
    @qad(name = "PositionDailyPLShort") val positionDailyPLShort: String?,
    @qad(name = "StockSymbol") val stockSymbol: String,
    @qad(name = "instrumentCurrSign") val instrumentCurrSign: String?,
    @qad(name = "isCurrency") val isCurrency: Boolean,
    @qad(name = "last") val last: String,
    @qad(name = "leverage") val leverage: Int,
    @qad(name = "pair_id") val pairId: Long,
    @qad(name = "point_value") val pointValue: String?,
    @qad(name = "point_value_raw") val pointValueRaw: String,
    @qad(name = "row_id") val rowId: String?,
    @qad(name = "positionId") val positionId: String?,
    @qad(name = "type") val type: String,
    @qad(name = "additional_market_data") val premarketData: AdditionalMarketData? = null,
)
