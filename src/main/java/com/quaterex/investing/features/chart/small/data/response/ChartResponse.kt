/*
 * Holds a chart payload: a list of price candles plus one attributes block, with each JSON key
 * mapped to a property through @Json and parsing done by the adapters beside it.
 */
package com.quaterex.investing.features.chart.small.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChartResponse(
    @Json(name = "candles")
    val candles: List<Candle>,
    @Json(name = "attr")
    val attr: Attr
) {

    @JsonClass(generateAdapter = true)
    data class Candle(
        @Json(name = "start_timestamp")
        val timestamp: Long,
        @Json(name = "close")
        val close: Float,
        @Json(name = "open")
        val open: Float,
        @Json(name = "max")
        val max: Float,
        @Json(name = "min")
        val min: Float,
    )

    @JsonClass(generateAdapter = true)
    data class Attr(
        @Json(name = "last_value")
        val lastPrice: Float,
        @Json(name = "decimals")
        val decimalPrecision: Int,
        @Json(name = "tooltip_percent_value")
        val change: Double?,
    )
}
