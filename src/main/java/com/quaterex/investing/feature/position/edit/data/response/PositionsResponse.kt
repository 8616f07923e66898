/*
 * Describes the JSON body of a positions reply as nested Moshi-mapped data classes. A top-level
 * data list holds entries that each wrap a screen_data object, which in turn holds the positions
 * list. Each @Json annotation maps a wire key onto a Kotlin property, and the keys mix snake_case,
 * camelCase and PascalCase. Non-null properties without defaults make a missing or null key fail
 * parsing, and note is the only nullable field.
 */
package com.quaterex.investing.feature.position.edit.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Root object: an empty data array parses into an empty list, while an absent data key fails.
 */
@JsonClass(generateAdapter = true)
data class PositionsResponse(
    @Json(name = "data")
    val data: List<Data>
) {

    /**
     * One element of the data array, and its screen_data object is required.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData
    )

    /**
     * Holds the positions list, which must be present but may be empty.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "positions")
        val positions: List<Position>
    )

    /**
     * One held position. Most figures arrive as preformatted strings, while leverage, openTime and
     * commission are numeric, so a quoted number in those keys fails parsing. The wire key for
     * commission is spelled Comission, and renaming it would stop it matching.
     */
    @JsonClass(generateAdapter = true)
    data class Position(
        @Json(name = "isCurrency")
        val isCurrency: Boolean,
        @Json(name = "type")
        val type: String,
        @Json(name = "leverage")
        val leverage: Int,
        @Json(name = "point_value")
        val pointValue: String,
        @Json(name = "point_value_raw")
        val pointValueRaw: String,
        @Json(name = "row_id")
        val rowId: String,
        @Json(name = "positionId")
        val positionId: String,
        @Json(name = "pair_id")
        val pairId: String,
        @Json(name = "StockSymbol")
        val stockSymbol: String,
        @Json(name = "Name")
        val name: String,
        @Json(name = "ExchangeName")
        val exchangeName: String,
        @Json(name = "DBOpenTime")
        val dbOpenTime: String,
        @Json(name = "OpenTime")
        val openTime: Long,
        @Json(name = "Amount")
        val amount: String,
        @Json(name = "AmountShort")
        val amountShort: String,
        @Json(name = "OpenPrice")
        val openPrice: String,
        @Json(name = "Cost")
        val cost: String,
        @Json(name = "CostShort")
        val costShort: String,
        @Json(name = "PositionMarketValueShort")
        val positionMarketValueShort: String,
        @Json(name = "PositionMarketValue")
        val positionMarketValue: String,
        @Json(name = "PositionCurrencySign")
        val positionCurrencySign: String,
        @Json(name = "PositionDailyPL")
        val positionDailyPL: String,
        @Json(name = "PositionDailyPLShort")
        val positionDailyPLShort: String,
        @Json(name = "PositionDailyPLPerc")
        val positionDailyPLPerc: String,
        @Json(name = "PositionDailyPLColor")
        val positionDailyPLColor: String,
        @Json(name = "OpenPL")
        val openPL: String,
        @Json(name = "OpenPLShort")
        val openPLShort: String,
        @Json(name = "OpenPLPerc")
        val openPLPerc: String,
        @Json(name = "OpenPLColor")
        val openPLColor: String,
        @Json(name = "Comission")
        val commission: Double,
        @Json(name = "last")
        val last: String,
        @Json(name = "note")
        val note: String?
    )
}
