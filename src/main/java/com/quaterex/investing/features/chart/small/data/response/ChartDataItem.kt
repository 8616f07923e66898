/*
 * Describes one candle of chart data: open, close, max and min prices, two volume figures, a
 * navigation string and a start timestamp, all required and non-null.
 */
package com.quaterex.investing.features.chart.small.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChartDataItem(
    @Json(name = "close")
    val close: Double,
    @Json(name = "open")
    val open: Double,
    @Json(name = "max")
    val max: Double,
    @Json(name = "min")
    val min: Double,
    @Json(name = "navigation")
    val navigation: String,
    @Json(name = "start_timestamp")
    val startTimestamp: Long,
    @Json(name = "vol_open")
    val volOpen: Double,
    @Json(name = "volume")
    val volume: Double
)
