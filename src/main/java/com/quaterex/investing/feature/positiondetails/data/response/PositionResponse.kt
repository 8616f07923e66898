/*
 * Defines the Moshi models for a position-details response: a top-level list of entries, each
 * wrapping screen data that holds a position type string and a list of positions. Each position
 * mixes display-ready strings (short amounts, percents, prices) with raw numbers (amount, open
 * time). It also has optional close, profit-and-loss and market-data fields. Every JSON key is
 * mapped explicitly by @Json, so property names may differ from the wire keys.
 */
package com.quaterex.investing.feature.positiondetails.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * "data" is required: the adapter for this class throws if the key is missing or holds null.
 */
@JsonClass(generateAdapter = true)
data class PositionResponse(@Json(name = "data") val data: List<Data>) {

    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "screen_data") val screenData: ScreenData)

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "positionType") val positionType: String,
        @Json(name = "positions") val positions: List<Position>
    )

    /**
     * Non-null properties must be present and non-null in the JSON, or generated parsing fails.
     * The nullable ones may be absent or null: commission, the close fields, the PL and
     * market-value fields, and marketData. Amount arrives as a number while AmountShort arrives as
     * a string.
     */
    @JsonClass(generateAdapter = true)
    data class Position(
        @Json(name = "Name") val name: String,
        @Json(name = "isCurrency") val isCurrency: Boolean,
        @Json(name = "Comission") val commission: Double?,
        @Json(name = "Amount") val amount: Double,
        @Json(name = "AmountShort") val amountShort: String,
        @Json(name = "CloseDate") val closeDate: Long?,
        @Json(name = "ClosePrice") val closePrice: String?,
        @Json(name = "CostShort") val costShort: String?,
        @Json(name = "OpenPLPerc") val openPLPerc: String?,
        @Json(name = "OpenPLShort") val openPLShort: String?,
        @Json(name = "OpenPrice") val openPrice: String,
        @Json(name = "OpenTime") val openTime: Long,
        @Json(name = "point_value") val pointValue: String,
        @Json(name = "point_value_raw") val pointValueRaw: String,
        @Json(name = "leverage") val leverage: String,
        @Json(name = "NetPL") val netPL: String?,
        @Json(name = "PLpercent") val pLpercent: String?,
        @Json(name = "PositionDailyPLPerc") val dailyPLPerc: String?,
        @Json(name = "PositionMarketValue") val marketValue: String?,
        @Json(name = "PositionDailyPLShort") val dailyPLShort: String?,
        @Json(name = "PositionCurrencySign") val currencySign: String,
        @Json(name = "row_id") val rowId: String,
        @Json(name = "ExchangeName") val exchangeName: String,
        @Json(name = "StockSymbol") val stockSymbol: String,
        @Json(name = "type") val type: String,
        @Json(name = "additional_market_data") val marketData: MarketData?
    )

    /**
     * When additional_market_data is present, all four of its fields are required strings.
     */
    @JsonClass(generateAdapter = true)
    data class MarketData(
        @Json(name = "market_status") val marketStatus: String,
        @Json(name = "market_price") val price: String,
        @Json(name = "market_change") val change: String,
        @Json(name = "market_change_percent") val changePercent: String
    )
}
