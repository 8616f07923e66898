/*
 * Holds one chart point: a Long date and a Double value, both required.
 */
package com.quaterex.investing.feature.pro.strategies.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProStrategyChartDataItemResponse(@Json(name = "date") val date: Long,
    @Json(name = "value") val value: Double)
