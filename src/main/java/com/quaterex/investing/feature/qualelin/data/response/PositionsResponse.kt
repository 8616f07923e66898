/*
 * Describes the nested shape of a positions reply: a root list of Data entries, each wrapping one
 * ScreenData under screen_data, which in turn holds the Position rows. Every property is non-null,
 * so the generated adapters reject any missing or null key.
 */
package com.quaterex.investing.feature.qualelin.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PositionsResponse(
    val data: List<Data>
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        val positions: List<Position>
    )

    /**
     * Money and percentage figures stay as the strings received; only rowId and openTime are
     * parsed as Long.
     */
    @JsonClass(generateAdapter = true)
    data class Position(
        @Json(name = "Name") val name: String,
        @Json(name = "ExchangeName") val exchangeName: String,
        @Json(name = "StockSymbol") val stockSymbol: String,
        @Json(name = "OpenPLShort") val openPLShort: String,
        @Json(name = "OpenPLPerc") val openPLPerc: String,
        @Json(name = "PositionDailyPLShort") val dailyPLShort: String,
        @Json(name = "PositionDailyPLPerc") val dailyPLPerc: String,
        @Json(name = "row_id") val rowId: Long,
        @Json(name = "AmountShort") val amountShort: String,
        @Json(name = "OpenPrice") val openPrice: String,
        @Json(name = "OpenTime") val openTime: Long,
        @Json(name = "type") val type: String,
    )
}
