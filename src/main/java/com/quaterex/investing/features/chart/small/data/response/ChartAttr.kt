/*
 * Carries one chart's attribute block: last price and decimals are required, while percent change
 * may be absent or null.
 */
package com.quaterex.investing.features.chart.small.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChartAttr(
    @Json(name = "last_value")
    val lastPrice: Double,
    @Json(name = "decimals")
    val decimals: Int,
    @Json(name = "tooltip_percent_value")
    val percentChange: Double?
)
