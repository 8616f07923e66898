/*
 * Describes the nested shape of a summary payload: a top-level "data" array whose elements each
 * wrap a "screen_data" object, which in turn holds a "positions" array of QualeLin entries.
 * @JsonClass asks Moshi codegen for an adapter for each class.
 */
package com.quaterex.investing.feature.qualelin.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryResponse(
    @Json(name = "data")
    val data: List<Data>
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "positions")
        val positions: List<QualeLin>
    )

    /**
     * Amounts, percentages and prices arrive as strings and stay unparsed; only isCurrency and
     * pair_id have other types. Several properties are renamed from their keys, for example
     * PositionDailyPL maps to dailyPL and pair_id maps to instrumentId.
     */
    @JsonClass(generateAdapter = true)
    data class QualeLin(
        @Json(name = "isCurrency")
        val isCurrency: Boolean,
        @Json(name = "point_value")
        val pointValue: String,
        @Json(name = "point_value_raw")
        val pointValueRaw: String,
        @Json(name = "leverage")
        val leverage: String,
        @Json(name = "PositionDailyPL")
        val dailyPL: String,
        @Json(name = "PositionDailyPLPerc")
        val dailyPLPerc: String,
        @Json(name = "OpenPL")
        val openPL: String,
        @Json(name = "OpenPLPerc")
        val openPLPerc: String,
        @Json(name = "PositionMarketValueShort")
        val positionMarketValueShort: String,
        @Json(name = "AvgPrice")
        val avgPrice: String,
        @Json(name = "AmountShort")
        val amountShort: String,
        @Json(name = "type")
        val type: String,
        @Json(name = "pair_id")
        val instrumentId: Long,
    )
}
