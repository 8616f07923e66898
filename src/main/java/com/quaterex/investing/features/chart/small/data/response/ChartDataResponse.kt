/*
 * Top-level chart payload: a required list of candles plus one required attribute block.
 */
package com.quaterex.investing.features.chart.small.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChartDataResponse(
    @Json(name = "candles")
    val candles: List<ChartDataItem>,
    @Json(name = "attr")
    val attr: ChartAttr
)
